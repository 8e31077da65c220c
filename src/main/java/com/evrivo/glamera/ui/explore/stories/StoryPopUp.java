/*
 * Shows one story in a blurred dialog. The dialog plays the story's video when it is a video with
 * a URL, and otherwise loads its image with a spinner. It also fills in the provider name, the
 * item name and a positive button labelled by item type. onCreateDialog inflates the layout, binds
 * views through ButterKnife and populates them. Both buttons release all video playback and
 * dismiss, and the positive one runs the caller's listener first.
 */
package com.evrivo.glamera.ui.explore.stories;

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
import com.evrivo.glamera.data.model.api.Story;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Dialog that shows one story's video or image with its provider and item names. populateViews
 * reads story without a null check, so setStory must be called before the dialog is created. One
 * that the system recreates without it closes itself.
 */
public class StoryPopUp extends SupportBlurDialogFragment {
    @BindView(R.id.iv_story_image)
    RoundedImageView ivImage;
    @BindView(R.id.loading)
    SpinKitView loader;
    @BindView(R.id.video_player)
    JCVideoPlayerStandard videoPlayer;

    @BindView(R.id.tv_provider_name)
    TextView tvProviderName;

    @BindView(R.id.tv_item_name)
    TextView tvItemName;

    @BindView(R.id.btn_positive)
    Button btnPositive;

    private Story story;

    private PositiveClickListener positiveClickListener;
    private Unbinder unbinder;

    public void setStory(Story story) {
        this.story = story;
    }

    public void setPositiveClickListener(PositiveClickListener value) {
        positiveClickListener = value;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // Returns true only on API level 22 and above, so older devices don't use RenderScript for
        // the blur.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull fails at once when the fragment has no activity, since both the builder
        // and the inflater come from it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        View root = getActivity().getLayoutInflater().inflate(R.layout.pop_up_story, null);

        // Binding must come before populateViews, which writes to the bound fields; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        alertDialogBuilder.setView(root);


        AlertDialog alertDialog = alertDialogBuilder.create();
        // on touch outside the dialog, it should not be dismissed
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCanceledOnTouchOutside(false);
        if (alertDialog.getWindow() != null) {
            // A transparent window background means only the inflated layout is drawn, without the
            // default dialog background.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Recreated by the system (a turn), the pop-up has lost its story and listener and closes.
        if (story != null) populateViews(); else dismissAllowingStateLoss();

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any video still playing when the view goes. Unbinding then clears the bound fields
        // and button listeners, and it may run only once per bind.
        JCVideoPlayer.releaseAllVideos();

        unbinder.unbind();
    }

    @Override
    protected boolean isActionBarBlurred() {
        // Keeps the action bar out of the blur.
        return false;
    }

    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {
        JCVideoPlayer.releaseAllVideos();
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {
        // Playback is released before the listener runs, so a video doesn't keep playing under the
        // screen the listener opens.
        JCVideoPlayer.releaseAllVideos();

        positiveClickListener.onPositiveClick();
        dismiss();
    }

    private void populateViews() {
        // The video is used only when isVideo is true and the URL is non-empty. Otherwise the
        // image path is tried, and with neither, both media views keep the visibility set in the
        // layout.
        if (story.isVideo() && story.getVideoUrl() != null && !story.getVideoUrl().isEmpty()) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(story.getVideoUrl(), 0, "");
            // Clicking the start button from code begins playback at once, and hiding the
            // fullscreen button keeps the video inside the pop-up.
            videoPlayer.startButton.performClick();
            videoPlayer.fullscreenButton.setVisibility(View.GONE);
        } else {
            if (story.getImagePath() != null && !story.getImagePath().isEmpty()) {
                if (story.getImagePath() != null && !story.getImagePath().isEmpty()) {
                    ivImage.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.VISIBLE);

                    ImageBindingAdapters.loadImage(ivImage, story.getImagePath(), loader);
                }
            }
        }

        tvProviderName.setText(story.getAccountSetupName());

        // The item name line appears only for a non-empty name.
        if (story.getRelatedItemName() != null && !story.getRelatedItemName().isEmpty()) {
            tvItemName.setVisibility(View.VISIBLE);
            tvItemName.setText(story.getRelatedItemName());
        }

        // The labels match StoriesFragment.openStoryTarget: type 1 service, 2 provider, 3 offer, 4
        // package. For any other type the button keeps the visibility set in the layout.
        if (story.getItemType() == 1) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_service));
        } else if (story.getItemType() == 2) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_provider));
        } else if (story.getItemType() == 3) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_offer));
        } else if (story.getItemType() == 4) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(getResources().getString(R.string.open_package));
        }
    }

    public interface PositiveClickListener {
        void onPositiveClick();
    }
}
