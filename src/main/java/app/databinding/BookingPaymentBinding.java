/*
 * Declares the binding contract for a payment-method row. It holds a bindable payment method, a
 * selection listener and a row position, plus the LinearLayout root handed in at construction;
 * subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.ui.provider_details.booking_step_two.PaymentMethodAdapter;

public abstract class BookingPaymentBinding extends ViewDataBinding {

    @Bindable
    protected PaymentMethod paymentMethod;
    @Bindable
    protected PaymentMethodAdapter.OnPaymentMethodSelectedListener listener;
    /**
     * Boxed Integer, so the position can be null, as the nullable setter allows, instead of
     * defaulting to 0.
     */
    @Bindable
    protected Integer position;
    @NonNull
    public final LinearLayout root;

    /**
     * Callers pass the outer LinearLayout as root alongside rootView; only root is stored by this
     * class, and rootView goes to ViewDataBinding.
     */
    protected BookingPaymentBinding(final Object bindingComponent, final View rootView,
            final int localFieldCount, final LinearLayout root) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }

    public abstract void setPaymentMethod(@Nullable final PaymentMethod paymentMethod);

    public abstract void setListener(@Nullable final PaymentMethodAdapter.OnPaymentMethodSelectedListener listener);

    public abstract void setPosition(@Nullable final Integer position);
}
