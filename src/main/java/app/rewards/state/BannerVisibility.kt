/*
 * Either holds the single banner card to show or shows none.
 */
package app.rewards.state

import app.rewards.model.CardItem

sealed interface BannerVisibility {

    data class Visible(
        val banner: CardItem,
    ) : BannerVisibility

    data object Hidden : BannerVisibility
}
