/*
 * Lays out a multi-card state as a grid with two equal-width cards per row, and draws each card as
 * an offer sticker. All stickers share one saved integer that only grows. Each sticker reports a
 * width through its callback, and the largest value reported so far is passed back to every
 * sticker when it recomposes.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder
import app.offers.detail.CardsState
import app.offer2.OfferSectionComposables

object ItemGridContent {
    @Composable
    fun renderRows(state: CardsState.Multi) {
        // Starts at 1 and is kept across configuration changes by rememberSaveable; one instance
        // is shared by every sticker so they can all size to the widest reported value.
        val maxWidth = rememberSaveable { mutableIntStateOf(1) }
        // chunked(2) pairs cards in their original order, and an odd count leaves a final row with
        // one card, e.g. 5 cards give rows of 2, 2 and 1.
        val rows = state.cards.chunked(2)
        Column(
            modifier = Modifier
                .background(DesignTokensHolder.designTokensLazy.current.background.color())
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            rows.forEach { rowCards ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DesignTokensHolder.designTokensLazy.current.background.color())
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each Box gets weight(1f), so the cards in a row split its width evenly, and
                    // a lone card in the last row takes the full padded width.
                    rowCards.forEach { card ->
                        Box(Modifier.weight(1f)) {
                            // The callback keeps the maximum, so reports of 120 and then 90 leave
                            // 120 stored, and the shared value never shrinks.
                            OfferSectionComposables.renderOfferSticker(
                                card.complete,
                                card.imageUrl,
                                card.brandUrl ?: "",
                                card.stickerText,
                                card.bottomText ?: "",
                                maxWidth.intValue,
                                { width: Int ->
                                    maxWidth.intValue = Math.max(width, maxWidth.intValue)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
