/*
 * UI event carrying a parent UUID and its on-screen state.
 */
package app.viewholder

import app.events4.UiEvent

data class ParentViewHolderScreenEvent(
    val onScreen: Boolean,
    val parentUUID: String,
) : UiEvent
