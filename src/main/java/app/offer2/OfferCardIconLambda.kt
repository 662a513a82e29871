/*
 * Composable slot that shows the image-error placeholder at the icon size and icon shape reported
 * by the card content.
 */
package app.offer2

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.card.CardContent
import app.offer.ui.OfferImageError
import ui.modifier.g_2

class OfferCardIconLambda(
    private val state: CardContent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferImageError(modifier = g_2.a(i_2.p(Modifier, state.iconSize()), state.iconShape()))
    }
}
