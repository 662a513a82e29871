/*
 * Compose disposal handle for an orientation sensor listener. On dispose, it passes null to the
 * listener's channel through a(), unregisters the listener if a sensor manager is still held, and
 * then drops that manager reference.
 */
package app.social.ui;

import android.hardware.SensorManager;

import androidx.compose.runtime.DisposableEffectResult;
import app.diagnostics.OrientationSensorListener;

public final class SensorListenerObserver implements DisposableEffectResult {
    public final OrientationSensorListener $listener;

    public SensorListenerObserver(OrientationSensorListener orientationSensorListener) {
        this.$listener = orientationSensorListener;
    }

    @Override
    public final void dispose() {
        OrientationSensorListener orientationSensorListener = this.$listener;
        orientationSensorListener.orientationChannel.a(null);
        SensorManager sensorManager = orientationSensorListener.sensorManager;
        // Because the reference is nulled afterward, a second dispose skips unregistering instead
        // of calling the manager again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationSensorListener);
        }
        orientationSensorListener.sensorManager = null;
    }
}
