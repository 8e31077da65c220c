/*
 * Connects the phone number dialog to its inflated view: it looks up the number field and both
 * buttons, and routes the button clicks to the dialog's click methods. unbind drops those
 * references and clears the click listeners. A second unbind throws because the target is already
 * cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.add_phone_number;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivo.glamera.R;

public class AddConsultationPhoneNumberPopUp_ViewBinding implements Unbinder {
  private AddConsultationPhoneNumberPopUp target;

  private View negativeView;

  private View positiveView;

  @UiThread
  public AddConsultationPhoneNumberPopUp_ViewBinding(AddConsultationPhoneNumberPopUp target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an EditText; the quoted string names
    // the field in that error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
    negativeView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling the target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onPositiveClicked'");
    positiveView = view;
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
    AddConsultationPhoneNumberPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above instead of touching
    // views a second time.
    this.target = null;

    target.etPhoneNumber = null;

    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
