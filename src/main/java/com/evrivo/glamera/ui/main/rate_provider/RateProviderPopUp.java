/*
 * Shows a full-screen, blurred dialog that collects a star rating and an optional comment for one
 * booking, then hands them to the caller. onCreateDialog inflates the layout, binds the views, and
 * fills them from the booking. After that it attaches the rating listener, which shows the comment
 * box only once a rating is chosen. The close and skip buttons just dismiss the dialog. Submit
 * checks for a non-zero rating, dismisses, and then calls the listener.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

/**
 * Blurred dialog that rates one booking. Call setBooking and setListener before showing it:
 * onCreateDialog reads the booking, and submitting calls the listener. One that the system
 * recreates without them closes itself.
 */
public class RateProviderPopUp extends SupportBlurDialogFragment {

    /**
     * Receives the booking's id and account setup id, the chosen rating, and the comment text,
     * which may be empty.
     */
    public interface ReviewSubmitListener {
        void onReviewSubmitted(int bookingId, int accountSetupId, float rating, String review);
    }
    @BindView(R.id.et_comment)
    EditText comment;
    @BindView(R.id.iv_salon_image)
    RoundedImageView ivSalonImage;
    @BindView(R.id.rate)
    ScaleRatingBar ratingBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_salon_name)
    TextView tvSalonName;
    private Unbinder unbinder;
    private Booking booking;
    private ReviewSubmitListener listener;

    /**
     * The comment box is hidden whenever the rating returns to 0, so it is shown only while a
     * rating is selected.
     */
    private void onRatingChanged(BaseRatingBar baseRatingBar, float v, boolean b) {
        if (v == 0) {
            comment.setVisibility(View.GONE);
        } else {
            comment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The image is loaded only for a non-empty path; otherwise the view keeps whatever the layout
     * gives it. The date line reads as the formatted date, the localized "at" word, and then the
     * formatted time.
     */
    private void bindBookingDetails() {
        if (booking.getImagePath() != null && !booking.getImagePath().isEmpty()) {
            ImageBindingAdapters.loadImage(ivSalonImage, booking.getImagePath(), null);
        }
        tvDate.setText(booking.getDateFormatted() + " " + getResources().getString(R.string.at) + " " +
                booking.getTimeFormatted());
        tvSalonName.setText(booking.getSiteName());
    }

    private void setupRatingListener() {
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setListener(ReviewSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blurring is turned on only from API 22 (LOLLIPOP_MR1) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    /**
     * Both buttons close the dialog without calling the listener, so skipping records no review.
     */
    @OnClick({R.id.btn_close, R.id.btn_skip})
    void onCloseClicked() {
        dismiss();
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity when the dialog is
        // built.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_rate_provider, null);
        // Binding must come before bindBookingDetails and setupRatingListener, because both use
        // the bound view fields. The unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not close it, so only the close, skip and submit buttons end
        // it.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show over the blur.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Recreated by the system (a turn), the pop-up has lost its booking and listener and closes.
        if (booking != null) bindBookingDetails(); else dismissAllowingStateLoss();
        // The listener is attached even on the path that dismisses, so the ratingBar field must
        // already be bound.
        setupRatingListener();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null again.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is stretched to fill the screen each time the dialog starts.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @OnClick(R.id.btn_submit_review)
    void onSubmitClicked() {
        // A rating of 0 means no star is selected. The user gets a toast, and the dialog stays
        // open without calling the listener.
        float rating = ratingBar.getRating();
        if (rating == 0) {
            CommonUtils.showToast(ratingBar.getContext(), getResources().getString(R.string.empty_rate));
            return;
        }
        // The dialog is dismissed first, then the listener set through setListener receives the
        // booking ids, the bar's rating and the comment text.
        dismiss();
        listener.onReviewSubmitted(booking.getId(), booking.getAccountSetupId(), ratingBar.getRating(),
                comment.getText().toString());
    }
}
