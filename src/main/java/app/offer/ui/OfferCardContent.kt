/*
 * Lays out an offer card as a tagged column: a main slot chosen by whether a measured placeable
 * exists, then a fixed gap, then the trailing content.
 */
package app.offer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import app.core.withTestTag

@Composable
internal fun OfferCardContent(
    modifier: Modifier = Modifier,
    placeable: Placeable?,
    placeableContent: @Composable (Placeable) -> Unit,
    fallbackContent: @Composable () -> Unit,
    spacing: Dp,
    trailingContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.withTestTag("offer_card", false),
    ) {
        // With a placeable, its slot receives it; without one, the fallback slot draws instead, so
        // exactly one of the two runs.
        if (placeable != null) {
            placeableContent(placeable)
        } else {
            fallbackContent()
        }

        // The gap is added even when the trailing content draws nothing.
        Spacer(Modifier.height(spacing))

        trailingContent()
    }
}
