/*
 * Connects StoryPopUp's annotated fields and click methods to the views of an inflated layout. The
 * constructor looks up each view by id, assigns it into the pop-up's fields and attaches click
 * listeners to the positive and negative buttons, and unbind undoes all of it. ButterKnife.bind in
 * StoryPopUp.onCreateDialog creates this object, and StoryPopUp.onDestroyView calls its unbind.
 */
package com.evrivo.glamera.ui.explore.stories;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoryPopUp_ViewBinding implements Unbinder {
    private StoryPopUp target;

    private View btnPositiveView;
    private View btnNegativeView;

    @UiThread
    public StoryPopUp_ViewBinding(final StoryPopUp target, View view) {
        this.target = target;

        // Each lookup throws with the quoted description when the layout lacks the id or the view
        // has another type, so a layout change fails at bind time rather than as a null later.
        target.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_story_image, "field 'ivImage'", RoundedImageView.class);
        target.loader = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loader'", SpinKitView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
        target.tvProviderName = Utils.findRequiredViewAsType(view, R.id.tv_provider_name, "field 'tvProviderName'", TextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(view, R.id.tv_item_name, "field 'tvItemName'", TextView.class);

        // The positive button is looked up once and serves both as the btnPositive field and as
        // the click target. The stored view lets unbind remove its listener.
        View view2 = Utils.findRequiredView(view, R.id.btn_positive, "field 'btnPositive' and method 'onPositiveClicked'");
        target.btnPositive = Utils.castView(view2, R.id.btn_positive, "field 'btnPositive'", Button.class);

        btnPositiveView = view2;
        // A debounced listener, so rapid repeat taps don't call onPositiveClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPositiveClicked();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.btn_negative, "method 'onNegativeClicked'");

        btnNegativeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNegativeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryPopUp target = this.target;
        // A second unbind throws, so StoryPopUp must call it exactly once per bind. Clearing
        // target right after the check is what makes the check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivImage = null;
        target.loader = null;
        target.videoPlayer = null;
        target.tvProviderName = null;
        target.tvItemName = null;
        target.btnPositive = null;
        btnPositiveView.setOnClickListener(null);
        btnPositiveView = null;
        btnNegativeView.setOnClickListener(null);
        btnNegativeView = null;
    }
}
