/*
 * Wraps a PlayerCore built from a chart and options, forwarding start, stop and volume to it.
 */
package player;

import androidx.annotation.NonNull;

import app.drawing.model.ChartModel;
import playback.PlayerCore;
import playback.PlayerOptions;

public class PlayerWrapper {

    private PlayerCore core;

    public PlayerWrapper(@NonNull ChartModel chart, @NonNull PlayerOptions.Builder options) {
        core = new PlayerCore(chart, options);
    }

    /**
     * Releases and then prepares the core, so each start begins from a freshly prepared state even
     * if it was already running.
     */
    public void start() {
        if (core != null) {
            core.release();
            core.prepare();
        }
    }

    public void stop() {
        if (core != null) {
            core.release();
        }
    }

    public void setVolume(float volume) {
        if (core != null)
            core.setVolume(volume);
    }
}
