/*
 * Binds one booking-details service row. The service's name and booking duration go into two text
 * views, and a tap on the avatar image reports the service and the row position to a click
 * listener. Each of the three setters records a dirty bit and requests a rebind. executeBindings
 * recomputes the texts only when the service bit or the full-invalidation bit is set, while
 * position and listener are read only when a tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.booking.booking_details.ServiceAdapter;

import callbacks.ClickListener;

public class ServiceItemBindingImpl extends ItemBookingDetailsServiceBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 service, 0x2 position, 0x4 click listener, 0x8 full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // There are no included layouts. Slots 4 to 7 are found by view id, and slots 0 to 3
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_container, 4);
        sViewsWithIds.put(R.id.tv_new_price, 5);
        sViewsWithIds.put(R.id.old_price_container, 6);
        sViewsWithIds.put(R.id.tv_old_price, 7);
    }

    public ServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (SwipeRevealLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough, because both the 0x9 text mask and the 0x8 listener test match
            // it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are recognized. For id 13 the Integer cast throws ClassCastException
        // if the value is of another type.
        if (9 == variableId) {
            setService((Service) variable);
        } else if (13 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setDetail((ServiceAdapter.ServiceClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setService(@Nullable Service Service) {
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position changes set 0x2, which executeBindings never tests; the new value only
            // matters to the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable ServiceAdapter.ServiceClickListener Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceName = null;
        java.lang.String serviceGetBookingMinutes = null;
        android.content.res.Resources tvJavaLangObjectNull = null;
        java.lang.String tvJavaLangObjectNullTvAndroidContentResResourcesGetStringMinute = null;
        com.evrivo.glamera.data.model.api.Service service = mService;
        java.lang.String serviceGetBookingMinutesTvAndroidContentResResourcesGetStringMinute = null;

        // The text is rebuilt when the service changed or everything was invalidated, since 0x9
        // covers bits 0x1 and 0x8. Example: getBookingMinutes returning "45" becomes "45 "
        // followed by the minute string resource.
        if ((dirtyFlags & 0x9L) != 0) {



            if (service != null) {
                // read service.name
                serviceName = service.getName();
                // read service.BookingMinutes
                serviceGetBookingMinutes = service.getBookingMinutes();
            }


            // read service.BookingMinutes + " "
            serviceGetBookingMinutesTvAndroidContentResResourcesGetStringMinute = (serviceGetBookingMinutes) + (" ");


            // read tv.android.content.res.Resources.getString(Minute)
            tvJavaLangObjectNull = titleText.getResources();
            // The resource is read through titleText's Resources, so it follows that view's
            // configuration.
            tvJavaLangObjectNullTvAndroidContentResResourcesGetStringMinute = (tvJavaLangObjectNull.getString(R.string.minute));


            // read (service.BookingMinutes + " ") + tv.android.content.res.Resources.getString(Minute)
            serviceGetBookingMinutesTvAndroidContentResResourcesGetStringMinute = (serviceGetBookingMinutesTvAndroidContentResResourcesGetStringMinute) + (tvJavaLangObjectNullTvAndroidContentResResourcesGetStringMinute);
        }
        // The avatar listener is attached only on full invalidation; the handler reads the current
        // fields when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // titleText receives the duration string and statusText receives the service name.
            TextViewBindingAdapter.setText(this.titleText, serviceGetBookingMinutesTvAndroidContentResResourcesGetStringMinute);
            TextViewBindingAdapter.setText(this.statusText, serviceName);
        }
    }

	/**
	 * Handles the single avatar forwarder (id 1), so sourceId is not checked. The three fields are
	 * copied to locals so one tap sees a consistent set. With no listener set the tap is ignored,
	 * while a null service or position is passed on unchanged.
	 */
	@Override
	public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // service
        com.evrivo.glamera.data.model.api.Service service = mService;
        // position
        java.lang.Integer position = mPosition;
        // detail
        ServiceAdapter.ServiceClickListener detail = mDetail;



        detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {



            detail.onServiceClick(service, position);
        }
	}
}
