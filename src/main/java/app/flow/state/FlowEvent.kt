/*
 * Sealed hierarchy of flow events; the nested ExitEvent lets handlers match closing and abandoning
 * together.
 */
package app.flow.state

import com.eldatra.user.data.api.models.User

sealed class FlowEvent {
    object BackEvent : FlowEvent()

    sealed class ExitEvent : FlowEvent() {
        object CloseEvent : ExitEvent()
        sealed class AbandonEvent : ExitEvent() {
            data class AbandonFlowEvent(val user: User) : AbandonEvent()
        }
    }

    object ResumeEvent : FlowEvent()
}
