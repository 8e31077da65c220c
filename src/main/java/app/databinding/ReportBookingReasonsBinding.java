/*
 * Abstract binding for one report-reason row, exposing a SmoothCheckBox. The reasons object, the
 * row position and an OnReasonSelectedListener are bindable fields, each assigned through an
 * abstract setter. The constructor stores the checkbox after the base class records the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportingReasonsAdapter.OnReasonSelectedListener;
import com.evrivo.glamera.widget.SmoothCheckBox;

public abstract class ReportBookingReasonsBinding extends ViewDataBinding {

    @Bindable
    protected ReportBookingReasons reasons;
    /**
     * The position is a boxed Integer, so null can be bound.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected OnReasonSelectedListener handler;

    @NonNull
    public final SmoothCheckBox checkBox;

    protected ReportBookingReasonsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmoothCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setReasons(@Nullable ReportBookingReasons Reasons);

    public abstract void setHandler(@Nullable OnReasonSelectedListener Handler);

    public abstract void setPosition(@Nullable Integer Position);

}
