package app.marketing

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppHandler
import com.iterable.iterableapi.IterableInAppMessage

/**
 * Decides for [InAppMessagesController] whether a new in-app message is shown: not while in-app
 * messages are paused.
 */
class InAppMessageListener(private val controller: InAppMessagesController) : IterableInAppHandler {
    /**
     * The paused flag is read for each message, so a pause applies to the next one without
     * registering again.
     */
    override fun onNewInApp(message: IterableInAppMessage): IterableInAppHandler.InAppResponse =
        if (IterableApi.getInstance().inAppManager.isAutoDisplayPaused) {
            IterableInAppHandler.InAppResponse.SKIP
        } else {
            IterableInAppHandler.InAppResponse.SHOW
        }
}
