/*
 * Wraps the content of an old receipt card in a full-height, automation-tagged card container
 * whose color comes from the state's description and the palette's card background.
 */
package app.offers.ui

import app.offers.model.OldReceiptCardState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones2.themeColors
import app.ui.util.parseColorOr
import mo.automation
import app.surface.CardContainer

@Composable
fun OldReceiptCard(
  state: OldReceiptCardState,
  modifier: Modifier,
) {
    val actualModifier = modifier
      .fillMaxHeight(1.0f)
      .automation("old_receipt_card_container", false)

    val color = themeColors().palette.cardBackground.parseColorOr(
        state.description,
    )
    // The click handler is empty, so tapping the card triggers nothing.
    CardContainer(
        modifier = actualModifier,
        color = color,
        onClick = {},
        content = { OldReceiptCardContent(state) },
    )
}
