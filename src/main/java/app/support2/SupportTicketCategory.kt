package app.support2

import app.support.analytics.SupportTicketAnalyticsData
import zendesk.support.CustomField

/**
 * What a support ticket is filed under: its subject name, tags, analytics data and the ticket fields
 * it carries.
 */
interface SupportTicketCategory {
    val name: String
    val tags: List<String>
    val ticketAnalytics: SupportTicketAnalyticsData
    /**
     * The ticket fields this category sends with the ticket.
     */
    val allFields: List<CustomField>
}
