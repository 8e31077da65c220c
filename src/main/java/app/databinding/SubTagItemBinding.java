/*
 * Binds a provider sub-tag to a row showing its image, a duration line and its title, and reports
 * taps on the action icon to a service-selected listener together with the row position. Setters
 * store the sub-tag, position or listener, set a dirty bit and request a rebind. executeBindings
 * consumes the bits and refreshes the image and both texts only when the sub-tag changed or
 * everything was invalidated. Position and listener never change the view; the click callback
 * reads them when the icon is tapped. The constructor's invalidateAll makes the first pass attach
 * the icon's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingServiceAdapter.OnServiceSelectedListener;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import callbacks.ClickListener;

public class SubTagItemBinding extends ItemBookingServiceBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 8 hold views found by id and passed to the super constructor. Indexes 0 to
        // 4 are filled from binding tags, which is why mapBindings is asked for nine slots.
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.tv_new_price, 6);
        sViewsWithIds.put(R.id.old_price_container, 7);
        sViewsWithIds.put(R.id.tv_old_price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container3;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView image;
    @NonNull
    private final android.widget.ImageView actionIcon;
    /**
     * Created once with this binding as handler and source id 1. It is set on the action icon only
     * in a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 subTag, 0x2 position, 0x4 listener, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public SubTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The container, image and action icon are held only here, while the other mapped views
        // are fields of the super class. Each tagged view has its binding tag cleared once it is
        // mapped.
        this.container3 = (android.widget.LinearLayout) bindings[0];
        this.container3.setTag(null);
        this.image = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.image.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[4];
        this.actionIcon.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Fields are read at tap time, so the latest sub-tag and position are reported. A null
        // listener drops the tap, while null sub-tag or position values are passed on as is.
        ProviderSubTag subTag = mSubTag;
        Integer position = mPosition;
        OnServiceSelectedListener listener = mListener;
        if (listener != null) {
            listener.onServiceSelected(subTag, position);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. That is enough, because bit 0x8
                // satisfies every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero after any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false. A value of the wrong type for a matched
        // id fails the cast.
        if (9 == variableId) {
            setSubTag((ProviderSubTag) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setListener((OnServiceSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTag(@Nullable ProviderSubTag SubTag) {
        this.mSubTag = SubTag;
        synchronized(this) {
            // Among the setter bits, only 0x1 is tested by executeBindings, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but the position is read only by the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnServiceSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener, like the position, affects only the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter racing with this pass sets a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTagDuration = null;
        java.lang.String subTagDurationJavaLangStringMinute = null;
        java.lang.String subTagTitle = null;
        com.evrivo.glamera.data.model.other.ProviderSubTag subTag = mSubTag;
        java.lang.String subTagSingleImage = null;

        // The duration line joins the duration, a space and the localized minute string, so a
        // duration of "45" becomes "45 " followed by that string.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null sub-tag, the title and image stay null, so the description is empty
                // and loadImage receives a null source.
                if (subTag != null) {
                    // read subTag.title
                    subTagTitle = subTag.getTitle();
                    // read subTag.singleImage
                    subTagSingleImage = subTag.getSingleImage();
                    // read subTag.duration
                    subTagDuration = subTag.getDuration();
                }


                // read (subTag.duration) + (" ")
                subTagDurationJavaLangStringMinute = subTagDuration + " ";


                // read ((subTag.duration) + (" ")) + (titleText.getResources().getString(R.string.minute))
                subTagDurationJavaLangStringMinute = subTagDurationJavaLangStringMinute + (titleText.getResources().getString(R.string.minute));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image source and the loading view are handed to ImageBindingAdapters.loadImage.
            // The duration line goes to titleText and the sub-tag's title to descriptionText.
            ImageBindingAdapters.loadImage(this.image, subTagSingleImage, loadingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subTagDurationJavaLangStringMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, subTagTitle);
        }
        // The icon's click listener is attached only on a full invalidation, which the constructor
        // triggers once; the setters never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionIcon.setOnClickListener(clickListener);
        }
    }
}
