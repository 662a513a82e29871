/*
 * Analytics event for a failed provider sync, carrying the session id and the cause.
 */
package app.pelvetix

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull

public data class PelmedorProviderSyncFailedAnalytics(
  val sessionId: String,
  val cause: String
) : AnalyticsEvent("pelmedor_provider_sync_failed", mapOfNotNull("session_id" to sessionId, "cause" to cause))
