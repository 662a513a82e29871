/*
 * Defines analytics events for the sweeps results screen. Each subclass builds a params map from
 * its own fields and hands it to AnalyticsEvent together with a fixed event name.
 */
package zenvidex

import analytics2.AnalyticsEvent

internal sealed class SweepsEvent(
    name: String,
    override val params: Map<String, Any?>,
) : AnalyticsEvent(name, params) {
    /**
     * Sent with the sweep id, the source string and whether the page showed an error.
     */
    data class PageViewed(
        val sweepId: String,
        val source: String,
        val isError: Boolean,
    ) : SweepsEvent(
        name = ANALYTICS_PAGE_VIEW,
        params =
            mapOf(
                "sweep_id" to sweepId,
                "source" to source,
                "error" to isError,
            ),
    )

    /**
     * Sent when a winner is clicked, with that winner's user id and the sweeps id.
     */
    data class WinnerClicked(
        val winnerUserId: String,
        val sweepsId: String,
    ) : SweepsEvent(
        name = "sweeps_winner_clicked",
        params =
            mapOf(
                "user_id" to winnerUserId,
                "sweeps_id" to sweepsId,
            ),
    )

    companion object {
        private const val ANALYTICS_PAGE_VIEW = "sweeps_result_page_viewed"
    }
}
