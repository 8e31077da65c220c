/*
 * Abstract binding for a booking report layout. It exposes a reason text input, a recycler view
 * and an included toolbar binding. A report view model is the single bindable variable, and
 * concrete subclasses implement setViewModel to attach it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;

public abstract class BookingReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ReportBookingViewModel mViewModel;
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    /**
     * The subclass passes each view it resolved from the layout. The component, root and local
     * field count go to the base class first, then the views are kept in final fields.
     */
    protected BookingReportBinding(Object _bindingComponent, View _root, int _localFieldCount
 , EditText reasonInput, ToolbarTransparentBinding toolbar, RecyclerView recyclerView
 , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = reasonInput;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    //abstracts
    public abstract void setViewModel(@Nullable ReportBookingViewModel viewModel);
}
