package discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

/**
 * This implements NsdManager.RegistrationListener to handle service registration/unregistration
 * for the service registered under [registrationKey] with the intended [serviceName].
 */
class ServiceRegistrationListener(
    private val serviceName: String,
    private val registrationKey: String
) : NsdManager.RegistrationListener {
    /**
     * A different serviceInfo.serviceName means the requested name was not kept, so the
     * registration is undone instead of left under that other name.
     */
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // Prevent the service from being completely registered if the name was different than intended
        if (serviceName != serviceInfo.serviceName) {
            NsdRegistry.unregister(registrationKey)
        }
    }

    /**
     * Dropping the entry stops later unregister calls from reaching NsdManager for a listener that
     * never registered.
     */
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // Remove it from the registry
        NsdRegistry.unregister(registrationKey)
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
