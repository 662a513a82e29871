/*
 * UI events are either an error wrapping an analytics event or NoEvent.
 */
package app.repos.continuations

import analytics2.AnalyticsEvent

sealed interface UiEvent {
    data class ErrorEvent(val event: AnalyticsEvent) : UiEvent {
        override fun toString(): String = "Error(event=$event)"
    }

    object NoEvent : UiEvent
}
