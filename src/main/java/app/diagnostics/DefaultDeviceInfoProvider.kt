package app.diagnostics

import timber.log.Timber
import javax.inject.Inject

/**
 * DeviceInfoProvider for MainActivity's login-time call.
 * The app's APIs have no endpoint that takes device information.
 * So sync only logs that it ran; it sends and stores nothing.
 */
class DefaultDeviceInfoProvider @Inject constructor() : DeviceInfoProvider {
    override suspend fun sync() {
        Timber.d("DeviceInfoProvider.sync: nothing to do")
    }
}
