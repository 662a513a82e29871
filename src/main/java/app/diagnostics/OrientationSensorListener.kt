/*
 * Turns gravity and magnetic-field sensor events into orientation readings. Each event replaces
 * the stored vector of its own sensor type. Once both vectors exist, each later event of either
 * type computes a rotation matrix and sends a SensorReading built from the roll and pitch angles
 * into an unbounded channel for consumers to read.
 */
package app.diagnostics

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.collection.SensorReading
import kotlinx.coroutines.channels.Channel

class OrientationSensorListener(context: Context) : SensorEventListener {
    private var geomagnetic: FloatArray? = null
    private var gravity: FloatArray? = null
    val orientationChannel = Channel<SensorReading>(Channel.UNLIMITED)
    private var sensorManager: SensorManager? = null

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor?.type == Sensor.TYPE_GRAVITY) {
                gravity = it.values
            }
        }

        event?.let {
            if (it.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = it.values
            }
        }

        // No reading is produced until both sensors have reported at least once.
        val gravity = gravity ?: return
        val geomagnetic = geomagnetic ?: return

        val r = FloatArray(9)
        val i = FloatArray(9)
        // getRotationMatrix returns false when it cannot compute a matrix from the two vectors,
        // and that event then sends nothing.
        if (SensorManager.getRotationMatrix(r, i, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(r, orientation)

            // getOrientation fills the array as azimuth, pitch, roll, so this passes roll first
            // and pitch second.
            val data = SensorReading(orientation[2], orientation[1])
            // With UNLIMITED capacity, trySend does not fail for lack of space, and its result is
            // ignored.
            orientationChannel.trySend(data)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
