/*
 * Shows an image button labelled with the shop card's title. A click logs the card's click event
 * and then calls onClick.
 */
package app.offers.ui

import app.offers.model.OfferCardContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun OfferActionButton(modifier: Modifier, state: OfferCardContent.ShopCard, onClick: () -> Unit) {
    val text = state.title
    // Remembered per state and onClick, so the same action object is reused across recompositions
    // until either one changes.
    val action = remember(state, onClick) { DismissAction(state, onClick) }
    ImageButton2.showImageButton(modifier, text, action)
}
