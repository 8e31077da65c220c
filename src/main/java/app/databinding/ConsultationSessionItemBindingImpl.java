/*
 * Binds one consultation session row: the expert's photo and name, the session date and its
 * description, taken from the ConsultationSession in the superclass. setConsultationSession sets
 * bit 0x1 and setHandler sets bit 0x2, and each then schedules a rebind. executeBindings reads the
 * session and its nested expert when bit 0x1 or the full-rebind bit 0x4 is set, then writes all
 * four views. The row listener is attached on a full rebind, and it reads the handler and session
 * only when a click happens.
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
import app.consultations.ui.ConsultationSessionsAdapter.OnSessionClickListener;
import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One consultation session: the expert's photo and name, the date and the description. A click on
 * the row reports the session to the handler.
 */
public class ConsultationSessionItemBindingImpl extends ConsultationSessionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The spinner is found by id for slot 2. The avatar is slot 1 and the three TextViews are
        // slots 3 to 5.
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
    // dirty flags: 0x1 consultationSession, 0x2 handler, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ConsultationSessionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, avatar, spinner, name, date and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsultationSessionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (SpinKitView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // avatar is assigned by the superclass from slot 1. Its tag is cleared in the same way as
        // the views this class holds.
        this.avatar.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // This call comes after the views and the listener are assigned, since the pass it
        // schedules uses both.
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
        // Id 17 selects the session and id 10 the handler. Any other id returns false.
        if (17 == variableId) {
            setConsultationSession((ConsultationSession) variable);
        }
        else if (10 == variableId) {
            setHandler((OnSessionClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsultationSession(@Nullable ConsultationSession ConsultationSession) {
        this.mConsultationSession = ConsultationSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This sends the same id that setVariable maps to the session.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OnSessionClickListener Handler) {
        this.mHandler = Handler;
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
            // Clearing the flags inside the lock means a change that arrives during this pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ConsultationSession consultationSession = mConsultationSession;
        ConsultationExpert consultationSessionExpert = null;
        String consultationSessionExpertImage = null;
        String consultationSessionExpertName = null;
        String consultationSessionDate = null;
        String consultationSessionDescription = null;

        // 0x5 is a session change (0x1) or a full rebind (0x4). A handler-only change, 0x2, does
        // not reach the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (consultationSession != null) {
                // read consultationSession.expert
                consultationSessionExpert = consultationSession.getExpert();
                // read consultationSession.date
                consultationSessionDate = consultationSession.getDate();
                // read consultationSession.description
                consultationSessionDescription = consultationSession.getDescription();
            }
            // The expert is read only when the session supplied one. A session without an expert
            // still shows its date and description, while the name and image become null.
            if (consultationSessionExpert != null) {
                // read consultationSession.expert.image
                consultationSessionExpertImage = consultationSessionExpert.getImage();
                // read consultationSession.expert.name
                consultationSessionExpertName = consultationSessionExpert.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null session all four values are null, so the image gets a null URL and every
            // TextView is cleared.
            ImageBindingAdapters.loadImage(this.avatar, consultationSessionExpertImage, this.loader);
            TextViewBindingAdapter.setText(this.mboundView3, consultationSessionExpertName);
            TextViewBindingAdapter.setText(this.mboundView4, consultationSessionDate);
            TextViewBindingAdapter.setText(this.mboundView5, consultationSessionDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is set only on a full rebind. Because the callback reads fields lazily, a new
            // handler or session needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        OnSessionClickListener handler = mHandler;
        ConsultationSession consultationSession = mConsultationSession;
        // Only the handler is required. The session is passed even when it is null.
        if (handler != null) {
            handler.onSessionClick(consultationSession);
        }
    }
}
