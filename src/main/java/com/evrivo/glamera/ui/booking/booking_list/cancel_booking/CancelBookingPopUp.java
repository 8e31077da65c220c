package com.evrivo.glamera.ui.booking.booking_list.cancel_booking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

/**
 * Dialog fragment that shows one booking's image, date and salon name, and passes the chosen
 * action back to a listener. Call setBooking and setListener before showing it: updateViews reads
 * booking while the dialog is being created, and the click handlers call listener without a null
 * check. One that the system recreates without them closes itself.
 */
public class CancelBookingPopUp extends SupportBlurDialogFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_salon_name)
    TextView tvSalonName;
    private Unbinder unbinder;


    @BindView(R.id.iv_salon_image)
    RoundedImageView ivSalonImage;

    private Booking booking;
    private CancelBookingListener listener;

    /**
     * Runs only after ButterKnife.bind in onCreateDialog, since it writes to the bound views. The
     * date line reads as date, space, the localized "at" string, space, time.
     */
    private void updateViews() {
        ImageBindingAdapters.loadImage(ivSalonImage, booking.getImagePath(), null);
        tvDate.setText(booking.getDateFormatted() + " " + getResources().getString(R.string.at) + " " + booking.getTimeFormatted());
        tvSalonName.setText(booking.getSiteName());
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setListener(CancelBookingListener listener) {
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        // Fails fast with NullPointerException when there is no activity, instead of building a
        // dialog with a null context.
        Objects.requireNonNull(activity);
        Context context = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.pop_up_cancel_booking, null);
        // Binding is done here because the builder, not onCreateView, owns this view. The unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view);

        Dialog dialog = builder.create();
        // Requested before the dialog is shown, because window features cannot be changed once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets only the layout's own shape show over the blurred
        // backdrop.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Recreated by the system (a turn), the pop-up has lost its booking and listener and closes.
        if (booking != null) updateViews(); else dismissAllowingStateLoss();

        return dialog;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blur is used only from API 22 up. Older devices take the library's other
        // path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, so this must run exactly once per
        // bind.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After Initialization of the dialog, resize the Dialog dimension
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs once the dialog window exists. Filling the screen both ways lets the layout
            // place the card itself.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_ask_for_help)
    void onAskForHekpClicked() {
        // Dismissed before the listener runs, so the dialog closes even if the callback throws.
        dismiss();
        listener.onAskForHelp(booking);
    }

    @OnClick(R.id.btn_cancel_order)
    void onCancelOrderClicked() {
        dismiss();
        listener.onCancelOrder(booking);
    }

    public interface CancelBookingListener {
        // List of supported action for this component. Used to communicate with parent that container this component.
        void onAskForHelp(Booking booking);

        void onCancelOrder(Booking booking);

    }
}
