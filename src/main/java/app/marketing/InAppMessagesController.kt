package app.marketing

import app.logging.Logger2
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.terms.card.LinkClickHandler
import g01.h_2

/**
 * Controls the display behavior of in-app messages.
 */
class InAppMessagesController(
    override val remoteConfig: RemoteConfig,
) : RemoteConfigProvider {
    val messageListener = LinkClickHandler(this)

    companion object {
        /**
         * Pauses in-app messages by delegating to the Iterable SDK.
         */
        fun pauseInAppMessages() {
            Logger2.broadcaster.log("In-App messages paused")
            // Sets a flag on the shared SDK instance, so the pause applies to every caller until
            // something clears it again.
            h_2.n.c().w = true
        }
    }
}
