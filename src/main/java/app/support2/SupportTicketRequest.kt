/*
 * Holds the single SupportCategory that a support ticket request carries.
 */
package app.support2

import app.support.category.SupportCategory

data class SupportTicketRequest(
    val category: SupportCategory
)
