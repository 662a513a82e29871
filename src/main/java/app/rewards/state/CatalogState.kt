/*
 * Catalog UI state as a closed set of three variants that all expose a count, so callers can read
 * it without matching the variant.
 */
package app.rewards.state

import app.rewards.model.CardItem
import kotlinx.collections.immutable.ImmutableList

sealed interface CatalogState {
    val count: Int

    data class Filled(
        override val count: Int,
        val items: ImmutableList<MilestoneCardState>,
        val banner: CardItem?
    ): CatalogState
    /**
     * Empty and Error default count to zero.
     */
    data class Empty(
        override val count: Int = 0,
        val title: String,
        val subtitle: String,
        val ctaLabel: String
    ): CatalogState

    data class Error(
        override val count: Int = 0
    ): CatalogState
}
