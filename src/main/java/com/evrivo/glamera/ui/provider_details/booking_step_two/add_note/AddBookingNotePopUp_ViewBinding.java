/*
 * Binds AddBookingNotePopUp's note field and wires its two buttons to the dialog's click handlers,
 * then undoes that on unbind. The constructor looks up each view by id in the inflated layout and
 * keeps the buttons so their listeners can be cleared later. unbind may run once; a second call
 * throws.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivo.glamera.R;

public class AddBookingNotePopUp_ViewBinding implements Unbinder {
  private AddBookingNotePopUp target;

  private View negativeButton;

  private View positiveButton;

  @UiThread
  public AddBookingNotePopUp_ViewBinding(final AddBookingNotePopUp target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife reports if the id is missing from the layout.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
    negativeButton = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onPositiveClicked'");
    positiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBookingNotePopUp target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.etNote = null;

    negativeButton.setOnClickListener(null);
    negativeButton = null;
    positiveButton.setOnClickListener(null);
    positiveButton = null;
  }
}
