/*
 * Binds AdsPopUp's views and clicks for ButterKnife.bind, which finds this class by its name. The
 * constructor looks up each view by id, failing with an error naming the field if one is missing
 * or of the wrong type. It writes the views into the pop-up's fields and routes the two buttons to
 * its click methods. unbind reverses all of this, once.
 */
package com.evrivo.glamera.ui.shared.ads;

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

public class AdsPopUp_ViewBinding implements Unbinder {
  private AdsPopUp target;
  
  /**
   * The two button views are kept so that unbind can remove their click listeners.
   */
  private View positiveView;
  
  private View negativeView;
  
  @UiThread
  public AdsPopUp_ViewBinding(final AdsPopUp target, View source) {
    this.target = target;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivImage'", RoundedImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loader'", SpinKitView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onPositiveClicked'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    positiveView = view;
    // The debouncing listener drops a click that quickly follows another, so a double tap confirms
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClicked();
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    AdsPopUp target = this.target;
    // A second unbind throws, so AdsPopUp must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;
    
    target.ivImage = null;
    target.loader = null;
    target.videoPlayer = null;
    target.tvMessage = null;
    target.btnPositive = null;
    
    // Removing the listeners lets the buttons drop their references back to the pop-up.
    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
