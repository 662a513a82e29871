package featureflags

import app.flags8.FeatureFlag

/** Semaphore that, while enabled, has WebActivity show its view-based screen instead of the Compose one. */
object WebViewSemaphore : FeatureFlag {
    /**
     * Renaming this key string changes which flag is read.
     */
    override fun key(): String = "web_activity_view_screen"
}
