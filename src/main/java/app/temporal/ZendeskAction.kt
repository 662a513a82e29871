/*
 * UI events for support tickets; the one case carries a category and whether to pop the back
 * stack, defaulting to no pop.
 */
package app.temporal

import app.events4.UiEvent
import app.support.category.SupportCategory

sealed class ZendeskAction : UiEvent {
    public data class CreateZendeskTicket(
        public val category: SupportCategory,
        public val popNavBackStack: Boolean = false,
    ) : ZendeskAction()
}
