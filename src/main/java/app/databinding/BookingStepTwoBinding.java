/*
 * Holds final references to the widgets of a booking step layout and declares two nullable bound
 * variables, a CreateBookingViewModel and a CreateBooking. A concrete subclass passes every widget
 * to the protected constructor once and implements the two abstract setters. Callers then reach
 * widgets through the public fields and supply data through the setters. Each @NonNull field is
 * assigned exactly once, so a binding keeps the same widget references for its whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexButton;
import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.other.CreateBooking;

public abstract class BookingStepTwoBinding extends ViewDataBinding {

    @NonNull
    public final ZaltevexButton zaltevexButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final EditText couponInput;

    /**
     * Unlike the other fields this is not a view but the binding of another layout, so its toolbar
     * widgets are reached through this object.
     */
    @NonNull
    public final ToolbarTransparentBinding contentBinding;

    @NonNull
    public final SpinKitView loading;

    @NonNull
    public final LinearLayout detailsFrame;

    @NonNull
    public final RecyclerView serviceRecycler;

    @NonNull
    public final LinearLayout bookingSummary;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final LinearLayout footer;

    @Bindable
    protected com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel mViewModel;

    @Bindable
    protected CreateBooking mCreateBooking;

    /**
     * The first three arguments go straight to ViewDataBinding before any field is set; the
     * remaining ones are stored in declared order. A subclass must pass views in exactly this
     * parameter order, because mixing up two views of the same type, such as two TextViews, would
     * still compile.
     */
    protected BookingStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ZaltevexButton zaltevexButton, Button confirmButton, CheckBox termsCheckBox,
                                    EditText couponInput, ToolbarTransparentBinding contentBinding, SpinKitView loading,
                                    LinearLayout detailsFrame, RecyclerView serviceRecycler,
                                    LinearLayout bookingSummary, RecyclerView serviceList, TextView priceLabel,
                                    TextView totalLabel, TextView discountLabel, TextView taxLabel,
                                    TextView feeLabel, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zaltevexButton = zaltevexButton;
        this.confirmButton = confirmButton;
        this.termsCheckBox = termsCheckBox;
        this.couponInput = couponInput;
        this.contentBinding = contentBinding;
        this.loading = loading;
        this.detailsFrame = detailsFrame;
        this.serviceRecycler = serviceRecycler;
        this.bookingSummary = bookingSummary;
        this.serviceList = serviceList;
        this.priceLabel = priceLabel;
        this.totalLabel = totalLabel;
        this.discountLabel = discountLabel;
        this.taxLabel = taxLabel;
        this.feeLabel = feeLabel;
        this.footer = footer;
    }

    public abstract void setViewModel(@Nullable com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel viewModel);

    /**
     * Also accepts null; a subclass implements it alongside setViewModel.
     */
    public abstract void setCreateBooking(@Nullable CreateBooking createBooking);
}
