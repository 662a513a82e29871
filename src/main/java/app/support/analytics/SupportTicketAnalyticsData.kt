/*
 * Pairs a support ticket entry point with its category for analytics reporting.
 */
package app.support.analytics

import com.lanlevan.lanlevan.support.helpcenter.models.SupportTicketEntryPoint

data class SupportTicketAnalyticsData(
    val entryPoint: SupportTicketEntryPoint,
    val categoryData: SupportCategory,
)
