package app.analytics2

import analytics2.AnalyticsEvent

/**
 * Fired when a hyperlink is clicked.
 *
 * @param url the url that was clicked
 * @param source indicates where the click originated
 */
public data class HyperlinkClickedEvent(val url: String, val source: String) :
    AnalyticsEvent(
        eventName = "hyperlink_clicked",
        params = mapOf(
            "url" to url,
            "source" to source,
        ),
    )
