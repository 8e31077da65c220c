/*
 * Abstract binding for the first booking step of a provider. It exposes an included loading-state
 * layout, an included transparent toolbar, a main layout, a booking container, a status text and
 * three RecyclerViews. Its only bindable variable is a BookingStepOneViewModel, set through
 * setHandler. The constructor hands the root and the observed-field count to the base class, then
 * stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

public abstract class ProviderStepOneBinding extends ViewDataBinding {

    @Bindable
    protected BookingStepOneViewModel handler;

    @NonNull
    public final LoadingStateBinding contentGeneral;

    @NonNull
    public final RecyclerView servicesList;

    /**
     * packagesList and packageList are separate fields, each filled from its own constructor
     * argument.
     */
    @NonNull
    public final RecyclerView packagesList;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final LinearLayout bookingContainer;

    @NonNull
    public final RecyclerView packageList;

    @NonNull
    public final TextView statusText;

    protected ProviderStepOneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LoadingStateBinding contentGeneral,
        RecyclerView servicesList, RecyclerView packagesList, LinearLayout mainLayout,
        ToolbarTransparentBinding toolbar, LinearLayout bookingContainer,
        RecyclerView packageList, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGeneral = contentGeneral;
        this.servicesList = servicesList;
        this.packagesList = packagesList;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.bookingContainer = bookingContainer;
        this.packageList = packageList;
        this.statusText = statusText;
    }

    public abstract void setHandler(@Nullable BookingStepOneViewModel Handler);

}
