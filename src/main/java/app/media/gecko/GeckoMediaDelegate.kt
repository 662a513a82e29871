/*
 * Bridges GeckoView's recording status callback to the engine session. Each Gecko recording device
 * is converted into a RecordingDevice with the matching type and status, and the finished list is
 * handed to the session's observers through onRecordingStateChanged.
 */
package app.media.gecko

import geckoengine.GeckoEngineSession
import java.security.InvalidParameterException
import mediadevice.RecordingDevice
import org.mozilla.geckoview.GeckoSession

class GeckoMediaDelegate(val geckoEngineSession: GeckoEngineSession) : GeckoSession.MediaDelegate {
    override fun onRecordingStatusChanged(
        session: GeckoSession,
        geckoDevices: Array<out GeckoSession.MediaDelegate.RecordingDevice>
    ) {
        // Only the camera and microphone types, and only the recording and inactive statuses, are
        // mapped. Any other value throws InvalidParameterException naming both type and status,
        // which aborts the whole callback before observers are notified. Example: a recording
        // microphone maps to MICROPHONE, RECORDING.
        val deviceStateList = geckoDevices.map { device ->
            val type = device.type
            val status = device.status
            RecordingDevice(
                when (type) {
                    GeckoSession.MediaDelegate.RecordingDevice.Type.CAMERA -> RecordingDevice.Type.CAMERA
                    GeckoSession.MediaDelegate.RecordingDevice.Type.MICROPHONE -> RecordingDevice.Type.MICROPHONE
                    else -> throw InvalidParameterException(
                        "Unexpected Gecko Media type $type status $status"
                    )
                },
                when (status) {
                    GeckoSession.MediaDelegate.RecordingDevice.Status.RECORDING -> RecordingDevice.Status.RECORDING
                    GeckoSession.MediaDelegate.RecordingDevice.Status.INACTIVE -> RecordingDevice.Status.INACTIVE
                    else -> throw InvalidParameterException(
                        "Unexpected Gecko Media type $type status $status"
                    )
                }
            )
        }

        // Observers are notified only after every device has been converted, so they receive the
        // complete list in a single call.
        geckoEngineSession.notifyObservers {
            onRecordingStateChanged(deviceStateList)
        }
    }
}
