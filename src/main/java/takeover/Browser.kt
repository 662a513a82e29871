package takeover

import androidx.compose.runtime.Composable

/**
 * A page host for the takeover screen: TakeOverViewModel initialises it, loads the takeover URL
 * and releases it; BrowserView draws its [Content]. Implemented by the web-view and Gecko browsers.
 */
interface Browser {
    suspend fun init(delegateName: String)

    /** Loads [url]; true when the page may be shown. */
    suspend fun loadUrl(url: String): Boolean

    /**
     * Composable, so it is drawn inside BrowserView's composition rather than called from the view
     * model.
     */
    @Composable
    fun Content()

    fun release()
}
