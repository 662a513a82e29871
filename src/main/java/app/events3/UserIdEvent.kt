/*
 * UI event carrying one user id; equality is by identity, not value.
 */
package app.events3

import app.events4.UiEvent

class UserIdEvent(
    val userId: String
) : UiEvent
