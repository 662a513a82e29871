package app.support.analytics

import app.support2.SupportEntryPoint

/**
 * Pairs where support was opened from with the chosen category for analytics events.
 */
data class SupportTicketAnalyticsData(
    val entryPoint: SupportEntryPoint,
    val categoryData: SupportCategory,
)
