/*
 * Lays out a success tile's optional texts in a start-aligned column, with the given gap between
 * children. The description uses the primary text color and up to two lines. The sub-header uses
 * the secondary color and one line. Both ellipsize overflow and use the body style, and a null
 * value drops its row.
 */
package app.offer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.offer.OfferTileState
import app.pointicon.PointIcon
import designtokens.DesignTokensHolder
import typography.TypographyHolder

@Composable
internal fun content(
    state: OfferTileState.SuccessTile,
    verticalSpacing: Dp,
) {
    // When only one text is present, spacedBy adds no gap, so the lone row sits flush.
    Column(
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        state.description?.let {
            PointIcon(
                text = it,
                color = DesignTokensHolder.designTokensLazy.current.text.primary(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyHolder.typographyLazy.current.styles.body,
            )
        }
        // Declared after the description, so it is placed below it when both exist.
        state.subHeader?.let {
            PointIcon(
                text = it,
                color = DesignTokensHolder.designTokensLazy.current.text.secondary(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyHolder.typographyLazy.current.styles.body,
            )
        }
    }
}
