/*
 * Serves as a DisposableEffect body for tilt input. It creates an OrientationSensorListener and
 * gives it the system SensorManager. It then registers the listener for gravity and magnetic-field
 * events at the UI delay and launches TiltEffectCollector in scope with the shared values and
 * sensor state. The returned SensorListenerObserver holds the same listener and is the effect's
 * dispose result.
 */
package app.social.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.diagnostics.OrientationSensorListener
import app.collection.SensorReading

class SensorListenerEffect(
    private val context: Context,
    private val scope: CoroutineScope,
    private val sensorValues: kotlin.jvm.internal.h0_2,
    private val lastSample: kotlin.jvm.internal.i0_2,
    private val lastRate: kotlin.jvm.internal.i0_2,
    private val sensorState: MutableState<SensorReading>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = OrientationSensorListener(context)
        // The safe cast yields null if the service is not a SensorManager. Then every later ?.
        // call does nothing and no sensor is registered.
        listener.sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

        // getDefaultSensor returns null on devices without that sensor. That registration is
        // skipped, so the listener may get only one stream or none.
        listener.sensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY)?.let {
            listener.sensorManager?.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI)
        }
        listener.sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            listener.sensorManager?.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI)
        }
        // The collector runs in scope, separate from this effect's own lifetime.
        scope.launch {
            TiltEffectCollector(listener, sensorValues, lastSample, lastRate, sensorState)
        }
        // The observer is built from the same listener that was registered above.
        return SensorListenerObserver(listener)
    }
}
