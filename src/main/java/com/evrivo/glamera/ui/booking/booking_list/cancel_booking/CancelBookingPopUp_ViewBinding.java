/*
 * Binds the pop-up's views and button clicks from its inflated layout, and undoes that binding.
 * The constructor stores the date, salon name and image views into the pop-up's fields, then gives
 * the close, help and cancel buttons debouncing listeners that call the matching pop-up methods.
 * unbind clears those fields and listeners and can run only once.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelBookingPopUp_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private CancelBookingPopUp target;

  /**
   * The buttons are kept so unbind can detach their listeners.
   */
  private View closeButton;

  private View askForHelpButton;

  private View cancelOrderButton;

  @UiThread
  public CancelBookingPopUp_ViewBinding(CancelBookingPopUp target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalonName = Utils.findRequiredViewAsType(source, R.id.tv_salon_name, "field 'tvSalonName'", TextView.class);
    target.ivSalonImage = Utils.findRequiredViewAsType(source, R.id.iv_salon_image, "field 'ivSalonImage'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButton = view;
    // The debouncing listener drops clicks that arrive before the first one is handled, so a
    // double tap cannot dismiss twice or call the pop-up's listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask_for_help, "method 'onAskForHekpClicked'");
    askForHelpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAskForHekpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onCancelOrderClicked'");
    cancelOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelOrderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelBookingPopUp target = this.target;
    // Clearing target first makes a second unbind throw instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvSalonName = null;
    target.ivSalonImage = null;

    // Detaching listeners stops a late click from reaching the pop-up after its views are
    // released.
    closeButton.setOnClickListener(null);
    closeButton = null;
    askForHelpButton.setOnClickListener(null);
    askForHelpButton = null;
    cancelOrderButton.setOnClickListener(null);
    cancelOrderButton = null;
  }
}
