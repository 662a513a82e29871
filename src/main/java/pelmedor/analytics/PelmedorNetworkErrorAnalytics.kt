/*
 * Builds the pelmedor_network_error analytics event from a request path, which defaults to
 * pelmedor/providers, and a failure reason.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent

internal data class PelmedorNetworkErrorAnalytics(
    val path: String = "pelmedor/providers",
    val reason: String,
) : AnalyticsEvent(
    name = "pelmedor_network_error",
    properties =
        mapOf(
            "path" to path,
            "reason" to reason,
        ),
)
