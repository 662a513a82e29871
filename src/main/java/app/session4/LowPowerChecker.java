/*
 * Reports through a shared instance whether the device is in low-power standby or light idle mode,
 * and returns true if either holds.
 */
package app.session4;

import android.os.PowerManager;

import org.jetbrains.annotations.NotNull;

public final class LowPowerChecker {
    @NotNull
    public static final LowPowerChecker instance = new LowPowerChecker();

    public final boolean isLowPowerStandby(@NotNull PowerManager pm) {
        return pm.isLowPowerStandbyEnabled() || pm.isDeviceLightIdleMode();
    }
}
