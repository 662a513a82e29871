package app.push

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import push.PushTokenRegistrar

/**
 * The signed-in user's push registration on this device, refreshed when Firebase hands the app a new token: the
 * backend is told again whether this device can get the user's notifications. The app's component makes [instance].
 */
class PushRegistrar(private val registrar: Provider<PushTokenRegistrar>, private val scope: CoroutineScope) {
    fun refreshRegistration() {
        // Each call launches separately in scope and fetches the registrar from the provider at
        // that moment.
        scope.launch { registrar.get().register() }
    }

    companion object {
        /**
         * lateinit: reading it before the component sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PushRegistrar
    }
}
