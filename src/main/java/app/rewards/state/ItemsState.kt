/*
 * Has the same three cases as CountState: filled with milestone cards, empty with an icon and
 * texts, or failed, and every case exposes count.
 */
package app.rewards.state

import kotlinx.collections.immutable.ImmutableList

sealed interface ItemsState {

    val count: Int

    data class Filled(
        override val count: Int,
        val items: ImmutableList<MilestoneCardState>,
    ) : ItemsState

    data class Empty(
        val iconUrl: String,
        val title: String,
        val subtitle: String,
    ) : ItemsState {
        /**
         * This is declared in the body, so it is left out of equals, hashCode and copy.
         */
        override val count: Int = 0

        // count is fixed, but still shown alongside the other values
        override fun toString(): String =
            "Empty(count=$count, iconUrl=$iconUrl, title=$title, subtitle=$subtitle)"
    }

    /**
     * An error with no count given reports zero.
     */
    data class Error(override val count: Int = 0) : ItemsState
}
