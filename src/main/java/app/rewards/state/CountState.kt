/*
 * Describes a counted list section as filled with milestone cards, empty with a placeholder, or
 * failed, with count readable on every case.
 */
package app.rewards.state

import kotlinx.collections.immutable.ImmutableList

sealed interface CountState {

    val count: Int

    data class Filled(
        override val count: Int,
        val items: ImmutableList<MilestoneCardState>,
    ) : CountState

    data class Empty(
        val iconUrl: String,
        val title: String,
        val subtitle: String,
    ) : CountState {
        /**
         * This is a body property, so equals, hashCode and copy ignore it.
         */
        override val count: Int = 0

        // count is fixed, but still shown alongside the other values
        override fun toString(): String =
            "Empty(count=$count, iconUrl=$iconUrl, title=$title, subtitle=$subtitle)"
    }

    /**
     * Count defaults to zero when omitted.
     */
    data class Error(override val count: Int = 0) : CountState
}
