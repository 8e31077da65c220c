/*
 * Holds a single switch, identify, which is turned on when the class loads. Feature is an
 * immutable wrapper whose isEnabled returns the value given to its constructor.
 */
package features;

/**
 * Switches for the SDK features.
 */
public final class FeatureFlags {

    public static final Feature identify = new Feature(true);

    public static final class Feature {

        private final boolean enabled;

        public Feature(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
