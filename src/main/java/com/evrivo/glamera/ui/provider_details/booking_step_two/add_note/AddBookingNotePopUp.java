/*
 * A blurred dialog fragment where the user types a booking note; the trimmed text goes back
 * through a listener. Callers set the activity, the listener and any existing note on the
 * fragment. onCreateDialog inflates the layout, binds the views through ButterKnife and pre-fills
 * the note field. The positive button shows a toast for blank input; otherwise it passes the text
 * to the listener and dismisses. The negative button only dismisses, and the unbinder kept at
 * creation is released in onDestroyView.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

public class AddBookingNotePopUp extends SupportBlurDialogFragment {


    @BindView(R.id.et_note)
    EditText etNote;

    /**
     * Prefill text, read only inside onCreateDialog, so it must be set before the dialog is built
     * to appear in the field.
     */
    private String note;
    private Unbinder unbinder;
    /**
     * Used only as the context for the empty-note toast.
     */
    private Activity activity;
    /**
     * Invoked directly on a non-blank submit, so it must be set before the positive button can be
     * pressed.
     */
    private NoteSubmitListener noteListener;


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setNoteListener(NoteSubmitListener noteListener) {
        this.noteListener = noteListener;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // The RenderScript blur is turned on only from API 22 (LOLLIPOP_MR1) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    @SuppressLint("InflateParams")
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) Objects.requireNonNull(getActivity()));
        // A null parent is passed because the AlertDialog hosts the view; the inflate lint warning
        // is suppressed for that reason.
        @SuppressLint("InflateParams") View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_up_add_booking_note, null);
        // Binding must happen before etNote is touched below; the returned unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);

        builder.setView(contentView);
        Dialog popup = builder.create();
        // Requested on the created dialog before it is shown, so no title area is reserved above
        // the custom view.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setCanceledOnTouchOutside(false);

        // A transparent window background lets the layout's own shape show over the blurred
        // backdrop.
        if (popup.getWindow() != null)
            popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        // Only a non-empty note is copied in, so a null or empty note leaves the field as the
        // layout defines it.
        if (note != null && !note.isEmpty()) {
            etNote.setText(note);
        }

        return popup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateDialog; the binding class throws if
        // this runs twice.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {

        // Trimming makes whitespace-only input count as empty: "  " shows the toast and keeps the
        // dialog open, while " hi " submits "hi".
        if (etNote.getText().toString().trim().isEmpty()) {
            CommonUtils.showToast(activity,
                    getResources().getString(R.string.empty_booking_note));
        } else {
            noteListener.onNoteSubmitted(etNote.getText().toString().trim());
            dismiss();
        }
    }

    public interface NoteSubmitListener {
        void onNoteSubmitted(String note);
    }
}
