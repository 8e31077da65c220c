/*
 * Shows a blurred-backdrop dialog where the user types a phone number for a consultation booking.
 * The caller sets a listener, an activity for toasts and an optional prefilled number before
 * showing it. onCreateDialog inflates the layout, binds the views through ButterKnife and prefills
 * the field. The positive button passes the trimmed number to the listener and closes the dialog,
 * and the negative button only closes it.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.add_phone_number;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.utils.CommonUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class AddConsultationPhoneNumberPopUp extends SupportBlurDialogFragment {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    private Unbinder unbinder;
    /**
     * Receives the trimmed number on a valid submit, so it must be set before the positive button
     * is pressed with text in the field.
     */
    private PhoneNumberListener listener;
    /**
     * Serves only as the context for the empty-number toast, so it must be set before the positive
     * button is pressed on an empty field.
     */
    private Activity activity;
    /**
     * Read once in onCreateDialog, so it must be set before the dialog is created; a null or empty
     * value leaves the field as the layout defines it.
     */
    private String prefilledPhoneNumber;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PhoneNumberListener listener) {

        this.listener = listener;
    }

    public void setPrefilledPhoneNumber(String prefilledPhoneNumber) {
        this.prefilledPhoneNumber = prefilledPhoneNumber;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // The blur library may use RenderScript only on API 22 (Lollipop MR1) and above; older
        // devices get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        /*
         *   *****************************************
         *  *******    Initialize view     ************
         *   *****************************************
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        // Inflated with a null parent because the dialog takes the view through setView; this is
        // why the InflateParams lint warning is suppressed.
        @SuppressLint("InflateParams")
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_add_consultation_phone_number, null);


        /*
         *   *****************************************
         *  *******    Setup Binder        ************
         *   *****************************************
         */
        unbinder = ButterKnife.bind(this, view);


        /*
         *   *****************************************
         *  *******    Setup Views             ********
         *   *****************************************
         */
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside never cancels the dialog, so it closes only through its buttons or the
        // system back action.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and the blur behind
            // it show instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // etPhoneNumber was assigned by ButterKnife.bind above; the text is applied only when the
        // prefill is non-empty.
        if (prefilledPhoneNumber != null && !prefilledPhoneNumber.isEmpty()) {
            etPhoneNumber.setText(prefilledPhoneNumber);
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listeners taken in onCreateDialog; a second
        // unbind call throws, so this pairs with that single bind.
        unbinder.unbind();
    }

    /**
     * Closes the dialog without calling the listener.
     */
    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {

        dismiss();
    }

    /**
     * Whitespace-only input counts as empty: it shows a toast and leaves the dialog open.
     * Otherwise the trimmed text, for example " 0123 " becoming "0123", goes to the listener
     * before dismiss.
     */
    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {
        if (etPhoneNumber.getText().toString().trim().isEmpty()) {
            CommonUtils.showToast(activity ,getResources().getString(R.string.empty_phone_number));
        } else {
            listener.onPhoneNumberAdded(etPhoneNumber.getText().toString().trim());
            dismiss();
        }
    }

    /**
     * Callback for a submitted number; the value it receives is already trimmed and never empty.
     */
    public interface PhoneNumberListener {

        void onPhoneNumberAdded(String phoneNumber);

    }

}
