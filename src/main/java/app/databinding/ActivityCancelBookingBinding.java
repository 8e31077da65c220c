/*
 * Abstract base that the Impl extends. It keeps the reason input, the included toolbar binding and
 * the recycler view as public fields, each set once in the constructor. setPresenter is left to
 * the subclass, which stores the view model in presenter and schedules a rebind.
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

import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;

/**
 * Abstract binding for the cancel booking layout. The view model is held as mPresenter and set
 * through setPresenter.
 */
public abstract class ActivityCancelBookingBinding extends ViewDataBinding {

    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read by the Impl's listeners at the moment they fire, not when they are attached.
     */
    @Bindable
    protected CancelBookingViewModel presenter;

    protected ActivityCancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText reasonInput, ToolbarTransparentBinding toolbar, RecyclerView recyclerView,
                                    TextView submitButton) {
        // The view fields are assigned after the base constructor has run, so they stay null while
        // it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = reasonInput;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the value in presenter; a null value makes the bound listeners do
     * nothing.
     */
    public abstract void setPresenter(@Nullable CancelBookingViewModel presenter);

}
