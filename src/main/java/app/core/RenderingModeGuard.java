/*
 * Clears the locally set rendering mode when a non-power user is on one of three power-only modes.
 * Reads then fall back to the server-set mode or the default.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RenderingModeGuard {

    public static final app.core.RenderingModeGuard instance;

    static {
        instance = new app.core.RenderingModeGuard();
    }

    private final boolean isPowerOnlyMode(@org.jetbrains.annotations.NotNull java.lang.String mode) {
        return (Intrinsics.areEqual(mode, "wireframe")) || (Intrinsics.areEqual(mode, "blueprint")) ? true : Intrinsics.areEqual(mode, "icon_blueprint");
    }

    public final void enforceRenderingModePolicy(boolean powerUser) {
        String mode = app.core.SdkPreferences.getRenderingMode();
        if(!powerUser && (this.isPowerOnlyMode(mode))) {
            app.core.Logger.log(0, "RenderingMode", "Only POWER users can change rendering mode!");
            // Passing null removes the local key, so getRenderingMode then returns the server mode
            // or "native".
            app.core.SdkPreferences.instance.setRenderingMode(null);
        }
    }
}
