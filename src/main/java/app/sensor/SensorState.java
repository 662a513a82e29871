/*
 * Process-wide sensor state in static fields: a mutable manager, listener, name and active flag,
 * plus a settings object and two atomic flags created once when the class loads.
 */
package app.sensor;

import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class SensorState {
    public static SensorManager sensorManager;
    /**
     * Volatile, so a change made on one thread is seen by reads on other threads.
     */
    public static volatile boolean isActive;
    public static CardBounceCallback sensorListener;
    public static String sensorName;
    @NotNull
    public static final SensorSettings state;
    @NotNull
    public static final AtomicBoolean isFirstEvent;
    @NotNull
    public static final AtomicBoolean isReady;

    static {
        state = new SensorSettings();
        isFirstEvent = new AtomicBoolean(true);
        isReady = new AtomicBoolean(false);
    }
}
