// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (the JiaoZi/JC video player, served only
// against the old support library): a video view with a start button that plays and pauses the
// URL given to setUp, and a full-screen button; one player plays at a time.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public abstract class JCVideoPlayer extends FrameLayout {
    public static final int SCREEN_LAYOUT_NORMAL = 0;

    private static JCVideoPlayer playing;

    public ImageView startButton;
    public ImageView fullscreenButton;
    protected VideoView videoView;
    protected String url;
    protected int currentScreen = SCREEN_LAYOUT_NORMAL;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> togglePlayback());
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(v -> toggleFullscreen());
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        videoView.setOnCompletionListener(mp -> onPlaybackStopped());
        videoView.setOnErrorListener((mp, what, extra) -> {
            onPlaybackStopped();
            return true;
        });
    }

    public boolean setUp(String url, int screen, Object... objects) {
        if (url == null || url.isEmpty()) return false;
        if (url.equals(this.url) && videoView.isPlaying()) return false;
        release();
        this.url = url;
        currentScreen = screen;
        videoView.setVideoURI(Uri.parse(url));
        return true;
    }

    /** Stops the player that is playing, if any. */
    public static void releaseAllVideos() {
        if (playing != null) playing.release();
    }

    private void togglePlayback() {
        if (url == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
            return;
        }
        if (playing != null && playing != this) playing.release();
        playing = this;
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    private void onPlaybackStopped() {
        startButton.setImageResource(android.R.drawable.ic_media_play);
        if (playing == this) playing = null;
    }

    private void release() {
        videoView.stopPlayback();
        onPlaybackStopped();
    }

    /**
     * This stub only toggles the window's full-screen flag, while the library moves playback into
     * a separate full-screen player.
     */
    private void toggleFullscreen() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) return;
        android.view.Window window = ((Activity) context).getWindow();
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (playing == this) release();
        super.onDetachedFromWindow();
    }
}
