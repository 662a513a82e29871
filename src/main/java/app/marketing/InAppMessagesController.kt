package app.marketing

import app.logging.Logger2
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import com.iterable.iterableapi.IterableApi

/**
 * Controls the display behavior of in-app messages.
 */
class InAppMessagesController(
    override val remoteConfig: RemoteConfig,
) : RemoteConfigProvider {
    val messageListener = InAppMessageListener(this)

    companion object {
        /**
         * Pauses in-app messages by delegating to the Iterable SDK.
         */
        fun pauseInAppMessages() {
            Logger2.broadcaster.logDebug("In-App messages paused")
            // Sets a flag on the shared SDK instance, so the pause applies to every caller until
            // something clears it again.
            IterableApi.getInstance().inAppManager.setAutoDisplayPaused(true)
        }

        fun resumeInAppMessages() {
            IterableApi.getInstance().inAppManager.setAutoDisplayPaused(false)
        }
    }
}
