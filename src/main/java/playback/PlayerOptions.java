/*
 * Immutable options built through Builder. build copies the builder's fields, so later changes to
 * the builder do not alter options already built.
 */
package playback;

/**
 * How a chart animation plays: its length and whether it repeats.
 */
public final class PlayerOptions {

    final long duration;
    final boolean repeat;

    private PlayerOptions(Builder builder) {
        this.duration = builder.duration;
        this.repeat = builder.repeat;
    }

    public static final class Builder {

        /**
         * Defaults to 350 milliseconds, the unit ValueAnimator.setDuration uses, and to no repeat.
         */
        private long duration = 350;
        private boolean repeat;

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setRepeat(boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public PlayerOptions build() {
            return new PlayerOptions(this);
        }
    }
}
