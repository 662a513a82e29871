package discovery

import android.content.Context
import android.net.nsd.NsdManager
import core.AppContext

/**
 * Singleton that handles the unregistration of services
 */
object NsdRegistry {
    /**
     * Keyed by registration key; an entry must be added before unregister can act on it, because
     * unknown keys are ignored.
     */
    val listeners = hashMapOf<String, NsdManager.RegistrationListener>()

    /**
     * Unregister the service from the NSD Manager
     */
    fun unregister(registrationKey: String) {
        val registrationListener = listeners[registrationKey] ?: return
        val nsdManager = AppContext.applicationContext().getSystemService(Context.NSD_SERVICE) as NsdManager

        // IllegalArgumentException is swallowed so a second unregister of the same listener still
        // removes the entry below.
        try {
            nsdManager.unregisterService(registrationListener)
        } catch (e: IllegalArgumentException) {
            // This can happen if we try to unregister the service twice
        }

        listeners.remove(registrationKey)
    }
}
