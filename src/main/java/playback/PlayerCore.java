/*
 * prepare builds and starts a ValueAnimator from 0 to 1, and each frame sets the model's progress
 * to the animated value times volume. release cancels the animator and drops it.
 */
package playback;

import android.animation.ValueAnimator;

import app.drawing.model.ChartModel;

/**
 * Plays a chart's animation: moves the model's progress from 0 to the volume over the duration.
 */
public class PlayerCore {

    private final ChartModel model;
    private final PlayerOptions options;
    private ValueAnimator animator;
    private float volume = 1f;

    public PlayerCore(ChartModel model, PlayerOptions.Builder options) {
        this.model = model;
        this.options = options.build();
    }

    public void prepare() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(options.duration);
        // A repeat count of 0 plays once; INFINITE loops until release cancels it.
        animator.setRepeatCount(options.repeat ? ValueAnimator.INFINITE : 0);
        // Volume is read on every frame, so setVolume takes effect during play; for example, a
        // value of 0.4 at volume 0.5 gives progress 0.2.
        animator.addUpdateListener(animation -> model.setProgress((float) animation.getAnimatedValue() * volume));
        animator.start();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
