/*
 * Exposes one shared instance that reports whether the given PowerManager says the device is in
 * idle (Doze) mode.
 */
package app.session4;

import android.os.PowerManager;

import org.jetbrains.annotations.NotNull;

public final class DeviceIdleChecker {
    @NotNull
    public static final DeviceIdleChecker instance = new DeviceIdleChecker();

    public final boolean isDeviceIdle(@NotNull PowerManager pm) {
        return pm.isDeviceIdleMode();
    }
}
