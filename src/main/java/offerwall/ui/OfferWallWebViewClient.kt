package offerwall.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The offer wall page's client: its web pages open in the web view; an offer's link to anything else (the app store's
 * market: link, an intent: link) is handed to the app that takes it, as a web view can't open it. No such app: the link
 * is dropped and the page stays.
 */
open class OfferWallWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Returning false lets the web view load web pages itself.
        if (uri.scheme == "http" || uri.scheme == "https") return false
        // An intent: link is parsed into the intent it describes; other schemes are opened for
        // viewing as they are.
        val intent = if (uri.scheme == "intent") Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        else Intent(Intent.ACTION_VIEW, uri)
        try {
            // NEW_TASK is added because the web view's context need not be an activity.
            view.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device opens it.
        }
        // True: the web view never loads a non-web link itself.
        return true
    }
}
