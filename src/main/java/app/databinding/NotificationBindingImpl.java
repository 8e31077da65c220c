/*
 * Binds one Notification to a row layout and forwards row clicks to a NotificationClickListener.
 * Each setter stores its value in a field, ORs a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits, and it rewrites the image and both
 * texts only when the notification bit or the full-rebind bit is present. Clicks never go through
 * executeBindings: the callback reads the notification and listener fields at the moment of the
 * click. The constructor must assign every view before invalidateAll, because the first pass
 * dereferences them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Notification;
import com.evrivo.glamera.ui.notifications.NotificationAdapter.NotificationClickListener;
import com.evrivo.glamera.utils.ImageBindingAdapters;

/**
 * Binds one notification row with its image, message and formatted date. A click on the whole row
 * reports the notification to the listener.
 */
public class NotificationBindingImpl extends NotificationBinding implements callbacks.ClickListener.ClickHandler {

    /**
     * No included layouts exist, so mapBindings fills the array only from tagged views and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the loading view is found by id. It sits in slot 4 and is handed to the parent
        // class, and the bind pass passes it to loadImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
    }

    /**
     * Built once in the constructor with callback id 1 and attached on each full rebind. As the
     * only callback, its id is ignored in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * These four views are held here rather than in the parent. They come from slots 0 to 3, and
     * their tags are cleared after lookup.
     */
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final RoundedImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dateText;

    public NotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which the private constructor reads. An index at or
        // above the count would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange, which has nothing
        // to handle. Slot 4 reaches the parent as loadingView.
        super(bindingComponent, root, 0
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
        );
        this.llContainer = (LinearLayout) bindings[0];
        // Clearing the mapping tag leaves the view's tag free. setRootTag below then marks the
        // root as owned by this binding.
        this.llContainer.setTag(null);
        this.imageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callbacks.ClickListener(this, 1);
        // Flag 0x4 alone makes the first pass attach the listener and load the image and both
        // texts.
        invalidateAll();
    }

    /**
     * The fields are read at click time. A null listener makes the click a no-op, and a null
     * notification is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notification
        Notification notification = mNotification;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationClickListener viewModel = mViewModel;

        // Only the listener is null-checked, so a click before setNotification sends whatever
        // mNotification holds, possibly null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNotificationClick(notification);
        }
    }

    @Override
    public void setNotification(@Nullable Notification Notification) {
        // The field is written outside the lock, so a pass already running may read the old or the
        // new value. The bit set next forces one more pass, which reads the new one.
        this.mNotification = Notification;
        synchronized (this) {
            // Flag 0x1 makes the next pass reload the image and both texts.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the same id setVariable routes to this setter, so property-change listeners and
        // setVariable callers agree.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x2 is never checked in executeBindings. onClick reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        // Same pattern with id 10, the id setVariable maps to setViewModel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // re-marks its flag for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notification != null
        boolean notificationJavaLangObjectNull = false;
        // notification.getDateFormatted()
        java.lang.String notificationGetDateFormatted = null;
        // notification
        Notification notification = mNotification;
        // notification.getMessage()
        java.lang.String notificationGetMessage = null;
        // notification.getImage()
        java.lang.String notificationGetImage = null;

        // 0x5 is the notification flag 0x1 plus the null flag 0x4. With a null notification all
        // three values stay null and are still passed on, so the views do not keep the previous
        // row's values.
        if ((dirtyFlags & 0x5L) != 0) {
            // read notification != null
            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {

                // read notification.getImage()
                notificationGetImage = notification.getImage();
                // read notification.getMessage()
                notificationGetMessage = notification.getMessage();
                // read notification.getDateFormatted()
                notificationGetDateFormatted = notification.getDateFormatted();
            }
        }
        // The listener is attached only on the pass after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // The same mCallback instance is reattached on every full rebind, so repeated
            // invalidateAll calls never stack listeners.
            this.llContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image loader receives the parent's loading view along with the image value.
            ImageBindingAdapters.loadImage(this.imageView, notificationGetImage, this.loadingView);
            // getMessage feeds titleText and getDateFormatted feeds dateText. No further
            // formatting happens here.
            TextViewBindingAdapter.setText(this.titleText, notificationGetMessage);
            TextViewBindingAdapter.setText(this.dateText, notificationGetDateFormatted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2, which no view uses. So setting only the listener
            // reports pending work until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending flags. 0x4 alone refreshes everything because both
            // checks include it.
            mDirtyFlags = 0x4L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 10 are accepted. Any other id returns false.
        if (9 == variableId) {
            // A variable of another type makes the cast throw ClassCastException. Null passes
            // through and empties the row on the next pass.
            setNotification((Notification) variable);
        } else if (10 == variableId) {
            setViewModel((NotificationClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable fields were registered.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
