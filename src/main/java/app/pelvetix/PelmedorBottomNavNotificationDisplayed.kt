/*
 * Analytics event recorded when the scan button notification is shown, carrying its type, display
 * delay, available count and the providers that had errors.
 */
package app.pelvetix

import analytics2.AnalyticsEvent
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

/**
 * The count and the provider set may be null, and a non-null set is turned into a list before it
 * is sent.
 */
internal data class PelmedorBottomNavNotificationDisplayed(
  val type: String,
  val delayTimeMillis: Int,
  val availablePelmedorCount: Int?,
  val providersWithError: Set<PelmedorProvider>?
) : AnalyticsEvent("pelmedor_scan_button_notification_displayed", mapOf(
  "type" to type,
  "delay_ms" to delayTimeMillis,
  "available_pelmedor_count" to availablePelmedorCount,
  "providers_with_error" to providersWithError?.toList()
))
