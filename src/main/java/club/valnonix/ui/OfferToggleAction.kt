/*
 * Draws a bordered offer card whose look depends on the selected flag. When it is true, the item
 * is half transparent, loses its clock sticker and gets a badge in the top-end corner. When it is
 * false, the item is drawn unchanged. The filtered copy is cached, so it is rebuilt only when its
 * inputs change.
 */
package club.valnonix.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import clubs.ui.cta.CtaItemState
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * The same inset is used for the top and the end, so the badge sits evenly off the corner.
 */
val CtaBadgePadding = 4.dp

@Composable
fun offerCard(
    state: CtaItemState.CtaSingleOfferState,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Keyed on the selection and the offer item, so later changes to either refilter this copy.
    val offerItem = remember(selected, state.offerListItemState) {
        if (selected) {
            state.offerListItemState.copy(
                // hide the clock sticker
                stickers = state.offerListItemState.stickers.filterNot {
                    it.icon == DrawableResourceIds.ic_clock
                }
            )
        } else state.offerListItemState
    }
    Box(
        modifier = Modifier.border(
            1.dp,
            LocalFetchColors.current.palette.outline,
            LocalFetchShapes.current.medium,
        )
    ) {
        // Both two-argument callbacks do nothing, so only onClick reacts here.
        OfferListItemContent(
            offerItem,
            Modifier
                .alpha(if (selected) 0.5f else 1.0f)
                .automationTag("clubs_cta_single_offer", false),
            false,
            { _, _ -> },
            { _, _ -> },
            onClick,
        )
        // The badge is drawn after the item, so it lies on top of it in the Box.
        if (selected) {
            CtaBadge(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = CtaBadgePadding, end = CtaBadgePadding),
                state = state.badgeState,
            )
        }
    }
}
