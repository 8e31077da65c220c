/*
 * Binds an expert row: a rounded image with its loading spinner, and TextViews for the name,
 * rating and description, all read from the ConsultationExpert held in the superclass. setExpert
 * sets bit 0x1 and setPresenter sets bit 0x2, and each then schedules a rebind. executeBindings
 * refreshes every view when the expert bit or the full-rebind bit 0x4 is set, and attaches the row
 * listener only on a full rebind. A click looks up the presenter and the expert at click time and
 * hands the expert to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ExpertAdapter;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One expert of the consultation list: photo, name, rating and description. A click on the row
 * reports the expert to the presenter.
 */
public class ConsultationExpertItemBindingImpl extends ConsultationExpertItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loading spinner has no expression, so it is found by id and placed in slot 2. The
        // image is in slot 1 and the three texts are in slots 3 to 5.
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 expert, 0x2 presenter, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ConsultationExpertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, image, spinner, name, rating and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsultationExpertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (SpinKitView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // expertImage is assigned by the superclass from slot 1. Its tag is cleared here in the
        // same way as the views this class owns.
        this.expertImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // This call runs after the views and mCallback1 are assigned, because the scheduled pass
        // uses them. It also replaces the initial -1 with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 10 select the expert and the presenter. Any other id returns false.
        if (8 == variableId) {
            setExpert((ConsultationExpert) variable);
        }
        else if (10 == variableId) {
            setPresenter((ExpertAdapter.OnExpertClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpert(@Nullable ConsultationExpert Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable maps to the expert.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ExpertAdapter.OnExpertClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        ConsultationExpert expert = mExpert;
        String expertImage = null;
        String expertName = null;
        String expertRate = null;
        String expertDescription = null;

        // 0x5 is an expert change (0x1) or a full rebind (0x4). A presenter-only change gives 0x2
        // & 0x5 = 0 and touches no view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (expert != null) {
                // read expert.image
                expertImage = expert.getImage();
                // read expert.name
                expertName = expert.getName();
                // read String.valueOf(expert.rate)
                expertRate = String.valueOf(expert.getRate());
                // read expert.description
                expertDescription = expert.getDescription();
            }
        }
        // A null expert leaves all four values null, so the image adapter gets a null URL and the
        // three TextViews are cleared. Otherwise the rating is turned into text with
        // String.valueOf before it is shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // The spinner from the superclass is passed together with the image view and the URL.
            ImageBindingAdapters.loadImage(this.expertImage, expertImage, this.loader);
            TextViewBindingAdapter.setText(this.mboundView3, expertName);
            TextViewBindingAdapter.setText(this.mboundView4, expertRate);
            TextViewBindingAdapter.setText(this.mboundView5, expertDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only once. It reads mPresenter and mExpert at click time,
            // so later setter calls need no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ExpertAdapter.OnExpertClickListener presenter = mPresenter;
        ConsultationExpert expert = mExpert;
        // Only the presenter has to be set. The expert is passed along even when it is null.
        if (presenter != null) {
            presenter.onExpertClicked(expert);
        }
    }
}
