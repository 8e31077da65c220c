/*
 * Connects the rating dialog's annotated view fields and click handlers to views found in the
 * inflated layout, and undoes that in unbind. The constructor runs from ButterKnife.bind in
 * onCreateDialog. unbind runs once from onDestroyView.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.willy.ratingbar.ScaleRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateProviderPopUp_ViewBinding implements Unbinder {
    private RateProviderPopUp target;

    private View btnClose;
    private View btnSkip;
    private View btnSubmitReview;

    @UiThread
    public RateProviderPopUp_ViewBinding(RateProviderPopUp target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSalonName = Utils.findRequiredViewAsType(source, R.id.tv_salon_name, "field 'tvSalonName'",
                TextView.class);
        target.ivSalonImage = Utils.findRequiredViewAsType(source, R.id.iv_salon_image, "field 'ivSalonImage'",
                RoundedImageView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rate, "field 'ratingBar'",
                ScaleRatingBar.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'comment'",
                EditText.class);
        // The button views are kept in fields so unbind can remove their click listeners later.
        btnClose = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        // The debouncing listener filters out rapid repeated taps, so a quick double tap does not
        // run the handler twice.
        btnClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseClicked();
            }
        });
        btnSkip = Utils.findRequiredView(source, R.id.btn_skip, "method 'onCloseClicked'");
        btnSkip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseClicked();
            }
        });
        btnSubmitReview = Utils.findRequiredView(source, R.id.btn_submit_review, "method 'onSubmitClicked'");
        btnSubmitReview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RateProviderPopUp target = this.target;
        // A second unbind throws. Clearing target first marks the binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvSalonName = null;
        target.ivSalonImage = null;
        target.ratingBar = null;
        target.comment = null;

        // Removing the listeners means the button views no longer point back to the dialog.
        btnClose.setOnClickListener(null);
        btnClose = null;
        btnSkip.setOnClickListener(null);
        btnSkip = null;
        btnSubmitReview.setOnClickListener(null);
        btnSubmitReview = null;
    }
}
