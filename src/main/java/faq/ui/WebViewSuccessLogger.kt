/*
 * A function object used as the web view's page-loaded callback: each call sends a
 * support_webview_success analytics event with the category id and URL.
 */
package faq.ui

import app.listeners.ResultListener
import analytics2.AnalyticsEvent

class WebViewSuccessLogger(private val analytics: ResultListener, private val categoryId: String, private val url: String) : () -> Unit {
    override operator fun invoke() {
        analytics.onFinished(AnalyticsEvent("support_webview_success", mapOf("category_id" to categoryId, "url" to url)))
    }
}
