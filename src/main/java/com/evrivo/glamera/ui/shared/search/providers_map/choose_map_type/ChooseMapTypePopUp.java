/*
 * Shows a full-screen blurred dialog with two map styles and reports the user's pick through
 * ChooseMapTypeListener. setMapType and setListener need to be called before the dialog is
 * created. onCreateDialog highlights the current type from mapType, and the delayed tap callbacks
 * call the listener directly. onCreateDialog inflates the layout and binds it with ButterKnife,
 * whose generated binding fills the view fields and routes taps to the @OnClick methods;
 * onDestroyView releases that binding. A tap on a tile highlights it at once, then after 300 ms
 * dismisses the dialog and passes 1 for the default tile or 2 for the satellite tile.
 */
package com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.glamera.R;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class ChooseMapTypePopUp extends SupportBlurDialogFragment {

    private ChooseMapTypeListener listener;

    private Unbinder unbinder;

    @BindView(R.id.bg_default)
    LinearLayout bgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.bg_satellite)
    LinearLayout bgSatellite;
    @BindView(R.id.tv_satellite)
    TextView tvSatellite;
    /**
     * Type supplied by setMapType; only 1 and 2 produce a highlight, and any other value,
     * including the default 0, leaves both tiles plain.
     */
    private int mapType;

    @Override
    protected boolean isRenderScriptEnable() {
        // Enables the library's RenderScript path only on API 22 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.bg_default)
    void onDefaultMapClicked() {
        highlightDefault();

        // The 300 ms delay keeps the new highlight on screen before the dialog closes; the
        // no-argument Handler posts to the looper of the UI thread that delivered the click.
        new Handler().postDelayed(this::dismissAndSelectDefault, 300);
    }

    @OnClick(R.id.bg_satellite)
    void onSatelliteMapClicked() {
        highlightSatellite();

        new Handler().postDelayed(this::dismissAndSelectSatellite, 300);
    }

    private void dismissAndSelectDefault() {
        dismiss();

        listener.onMapTypeSelected(1);
    }

    private void dismissAndSelectSatellite() {
        dismiss();

        listener.onMapTypeSelected(2);
    }

    public void setListener(ChooseMapTypeListener listener) {
        this.listener = listener;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // ensures the dialogs width is match_parent
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is MATCH_PARENT as well, so the window fills the screen in both directions.
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setLayout(width,
                    height);
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        @SuppressLint("InflateParams")
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_choose_map_type, null);
        // Initial unbinder to unbind views on ondestroy view.
        unbinder = ButterKnife.bind(this, view);

        // Pass layout into builder
        builder.setView(view);
        // Create object of AlertDialog
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // prevent touches outside the dialog
        dialog.setCanceledOnTouchOutside(false);
        // apply transparent background to dialog
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Must run after ButterKnife.bind, since the highlight methods use the bound tile and text
        // views.
        highlightSelectedType();

        return dialog;
    }

    private void highlightSelectedType() {
        if (mapType == 1) {
            highlightDefault();
        } else if (mapType == 2) {
            highlightSatellite();
        }
    }

    /**
     * Each highlight method styles one tile as selected (rounded blue background, dark blue text)
     * and resets the other to no background and black text, so at most one tile looks selected.
     */
    private void highlightDefault() {
        bgDefault.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue));
        tvDefault.setTextColor(getResources().getColor(R.color.darkBlue));

        bgSatellite.setBackground(null);
        tvSatellite.setTextColor(getResources().getColor(R.color.black));
    }

    private void highlightSatellite() {
        bgSatellite.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue));
        tvSatellite.setTextColor(getResources().getColor(R.color.darkBlue));

        bgDefault.setBackground(null);
        tvDefault.setTextColor(getResources().getColor(R.color.black));    }

    @Override
    public void onDestroyView() {
        // The unbind below nulls the bound view fields and click listeners; a second unbind on the
        // same binding throws IllegalStateException.
        super.onDestroyView();
        // unbind views
        unbinder.unbind();
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    public interface ChooseMapTypeListener {

        /**
         * Receives 1 or 2 from this dialog, the same values setMapType highlights.
         */
        void onMapTypeSelected(int mapType);
    }
}
