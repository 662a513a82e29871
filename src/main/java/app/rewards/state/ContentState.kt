/*
 * Content UI state with filled, empty and error variants, carrying no count, banner or CTA label.
 */
package app.rewards.state

import kotlinx.collections.immutable.ImmutableList

sealed interface ContentState {

    data class  Filled(
        val items: ImmutableList<MilestoneCardState>,
    ): ContentState

    data class  Empty(
        val title: String,
        val subtitle: String,
    ) : ContentState

    data object Error: ContentState
}
