/*
 * Abstract binding for a selectable cancellation-reason row. It holds the reason shown, the row's
 * position and a selection listener as bindable variables. It exposes the row's SmoothCheckBox so
 * other code can read or change the check state directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.CancellationReason;
import com.evrivo.glamera.widget.SmoothCheckBox;

public abstract class CancelBookingBinding extends ViewDataBinding {
  @Bindable
  protected CancellationReason reason;

  /**
   * This is a boxed Integer, so it stays null until setPosition supplies a value.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.ReasonSelectionListener presenter;

  protected CancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public final SmoothCheckBox checkBox;

  public abstract void setReason(@Nullable CancellationReason reason);

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.ReasonSelectionListener presenter);

  public abstract void setPosition(@Nullable Integer position);
}
