/*
 * A function object used as the web view's error callback: each call sends a support_webview_error
 * analytics event with the category, the destination URL and the failing URL, code and message,
 * then runs onError.
 */
package faq.ui

import app.listeners.ResultListener
import analytics2.AnalyticsEvent

class WebViewErrorLogger(private val analytics: ResultListener, private val categoryId: String, private val destinationUrl: String, private val onError: () -> Unit) : (String, String, String) -> Unit {
    override operator fun invoke(errorUrl: String, errorCode: String, errorMessage: String) {
        analytics.onFinished(AnalyticsEvent("support_webview_error", mapOf("category_id" to categoryId, "destination_url" to destinationUrl, "error_url" to errorUrl, "error_code" to errorCode, "error_message" to errorMessage)))
        onError()
    }
}
