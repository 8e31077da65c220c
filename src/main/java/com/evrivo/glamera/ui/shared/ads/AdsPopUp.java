/*
 * Fills the pop-up's views from an Ad and reports a positive tap to an ActionListener.
 * onCreateDialog inflates the layout and binds views into the annotated fields through
 * ButterKnife. It makes the window title-less and transparent, stops an outside tap from closing
 * it, then calls bindContent. Both buttons stop all video playback before dismissing, and
 * onDestroyView does the same before unbinding the views.
 */
package com.evrivo.glamera.ui.shared.ads;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Blurred dialog that shows one Ad: its video or image, an optional message, and a positive button
 * labelled by ad type. setAd must be called before the dialog is created, since bindContent reads
 * ad in onCreateDialog. One that the system recreates without it closes itself.
 */
public class AdsPopUp extends SupportBlurDialogFragment {
	/**
	 * These fields are filled by ButterKnife.bind in onCreateDialog and set back to null by unbind
	 * in onDestroyView.
	 */
	@BindView(R.id.iv_ad_image)
	RoundedImageView ivImage;
	@BindView(R.id.loading)
	SpinKitView loader;
	@BindView(R.id.video_player)
	JCVideoPlayerStandard videoPlayer;
	@BindView(R.id.tv_message)
	TextView tvMessage;
	@BindView(R.id.btn_positive)
	Button btnPositive;
	private Unbinder unbinder;
	/**
	 * Must be set before the positive button is tapped, since onPositiveClicked calls it without a
	 * check.
	 */
	private ActionListener listener;
	private Ad ad;
	
	public void setAd(Ad ad) {
		this.ad = ad;
	}
	
	private void bindContent() {
		// A non-empty video path takes priority, and the image branch is then skipped even if an
		// image path exists.
		if (ad.getVideoPath() != null && !ad.getVideoPath().isEmpty()) {
			videoPlayer.setVisibility(View.VISIBLE);
			videoPlayer.setUp(ad.getVideoPath(),
							0,"");
			// Clicking the start button right after setup begins playback without a tap from the
			// user.
			videoPlayer.startButton.performClick();
			videoPlayer.fullscreenButton.setVisibility(View.GONE);
			
			
			
		} else if (ad.getImagePath() != null && !ad.getImagePath().isEmpty()) {
			if(ad.getImagePath()!=null&&!ad.getImagePath().isEmpty()){
			ivImage.setVisibility(View.VISIBLE);
			// The loader is shown beside the image and passed to loadImage along with it.
			loader.setVisibility(View.VISIBLE);
			ImageBindingAdapters.loadImage(ivImage, ad.getImagePath(),loader);}
		} 
		
		// A missing video, image or message leaves its view at whatever visibility the layout
		// gives it, since nothing here hides it.
		if (ad.getMessage() != null && !ad.getMessage().isEmpty()) {
			tvMessage.setVisibility(View.VISIBLE);
			tvMessage.setText(ad.getMessage());
		}
		
		
		
		// Types 1 to 7, 9 and 10 show the button with a type-specific label, and type 8 hides it.
		// Any other type leaves the button as the layout set it.
		if (ad.getAdType()==1) {
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.open_provider));
		}else if (ad.getAdType()==2){
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.open_service));
		}
		else if (ad.getAdType()==3){
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.open_blog));

		}
		else if (ad.getAdType()==4){
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.open));
		}
		
		else if (ad.getAdType()==5){
			btnPositive.setVisibility(View.VISIBLE);
			// With a URL, the label is the open string, a space and the URL; without one it is the
			// open string alone.
			if (ad.getUrl()!=null && !ad.getUrl().isEmpty()) {
				btnPositive.setText(getResources().getString(R.string.open)+" "+ad.getUrl());
				
			}else
			btnPositive.setText(getResources().getString(R.string.open));
		}
		
		else if (ad.getAdType()==6){
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.open_package));
		}
		
		else if (ad.getAdType()==7){
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.open_offer));
			
		}else if (ad.getAdType()==8){
			btnPositive.setVisibility(View.GONE);
		}else if (ad.getAdType()==9){
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(getResources().getString(R.string.copy));
		}
		
		
		else if (ad.getAdType()==10){
			btnPositive.setVisibility(View.VISIBLE);
			
			btnPositive.setText(getResources().getString(R.string.open_offers));
		}
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	@Override
	protected boolean isActionBarBlurred() {
		return false;
	}

	@Override
	protected boolean isRenderScriptEnable() {
		// RenderScript blur is turned on from API 22 (LOLLIPOP_MR1) upward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			return true;
		}else{
			return false;
		}
	}

	@SuppressLint("InflateParams")
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// requireNonNull fails at once if the fragment has no activity, before getActivity is used
		// again on the next line.
		AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(this.getActivity()));
		View view = this.getActivity().getLayoutInflater().inflate(R.layout.pop_up_ads, null);
		this.unbinder = ButterKnife.bind(this, view);
		builder.setView(view);
		AlertDialog dialog = builder.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// An outside tap does not close the pop-up; its buttons do.
		dialog.setCanceledOnTouchOutside(false);
		if (dialog.getWindow() != null) {
			// A transparent window background leaves only the inflated layout's own shape visible.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		// Recreated by the system (a turn), the pop-up has lost its ad and listener and closes.
		if (ad != null) this.bindContent(); else dismissAllowingStateLoss();
		return dialog;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops playback still running when the view goes away without a button tap. unbind then
		// clears the bound fields, and it throws if called a second time.
		JCVideoPlayer.releaseAllVideos();
		this.unbinder.unbind();
	}

	@OnClick(R.id.btn_negative)
	void onNegativeClicked() {
		JCVideoPlayer.releaseAllVideos();
		this.dismiss();
	}

	
	@OnClick(R.id.btn_positive)
	void onPositiveClicked() {
		JCVideoPlayer.releaseAllVideos();
		this.listener.onConfirm();
		this.dismiss();
	}

	/**
	 * Implemented by the caller to act on the ad when the positive button is tapped.
	 */
	public interface ActionListener {
		void onConfirm();
	}
}
