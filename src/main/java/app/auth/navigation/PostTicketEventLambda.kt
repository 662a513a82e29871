/*
 * Hands a ticket-creation action to the subscribers registered on the process-wide default
 * EventBus; the companion keeps one shared instance.
 */
package app.auth.navigation

import app.temporal.ZendeskAction
import org.greenrobot.eventbus.EventBus

open class PostTicketEventLambda : (ZendeskAction.CreateZendeskTicket) -> Unit {
    override operator fun invoke(ticket: ZendeskAction.CreateZendeskTicket) {
        EventBus.getDefault().post(ticket)
    }

    companion object {
        val instance: PostTicketEventLambda = PostTicketEventLambda()
    }
}
