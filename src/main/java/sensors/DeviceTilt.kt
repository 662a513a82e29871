package sensors

/** The device tilt as the trophy page reads it from the accelerometer: x and y in m/s², used as pixel offsets. */
data class DeviceTilt(val x: Float, val y: Float)
