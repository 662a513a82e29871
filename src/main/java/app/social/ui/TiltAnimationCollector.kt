/*
 * Turns orientation samples into a tilt offset measured from the first sample received. collect
 * suspends while reading the sensor channel as a flow. Each sample is shifted by the stored
 * baseline, clamped per axis, and written into tiltOffsetState for Compose to observe.
 */
package app.social.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import app.collection.SensorReading
import app.diagnostics.OrientationSensorListener

class TiltAnimationCollector(
    private val sensorSource: OrientationSensorListener,
    private val tiltOffsetState: MutableState<SensorReading>
) {
    /**
     * The baseline is set once per TiltAnimationCollector, so calling collect again keeps the
     * earlier baseline.
     */
    private var isFirstSample = true
    private var offsetX = 0f
    private var offsetY = 0f

   suspend fun collect() {
        sensorSource.orientationChannel.receiveAsFlow().collect(TiltSampleCollector())
    }

    private inner class TiltSampleCollector : FlowCollector<SensorReading> {

        override suspend fun emit(sample: SensorReading) {
            // The first sample becomes the baseline that later samples are measured against.
            if (isFirstSample) {
                offsetX = sample.pitch
                offsetY = sample.roll
                isFirstSample = false
            }
            // Example: with a baseline pitch of 0.5, a sample pitch of 3.0 gives 2.5, which is
            // clamped to 2.0. A sample equal to the baseline yields 0 on both axes.
            tiltOffsetState.value = SensorReading(
                roll = (sample.roll - offsetY).coerceIn(-2f, 2f),
                pitch = (sample.pitch - offsetX).coerceIn(-2f, 2f)
            )
        }
    }
}
