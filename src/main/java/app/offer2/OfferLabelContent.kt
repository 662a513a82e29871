/*
 * Composable lambda that draws the network image named by text, full width and 120 dp tall,
 * centred in a captured column, with the offer stroke and shared placeholder.
 */
package app.offer2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import designsystem.R

private class OfferLabelContent(
    private val columnScope: ColumnScope,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // align is only callable inside ColumnScope, so the captured scope is entered with with()
        // to build the modifier.
        val modifier = with(columnScope) {
            Modifier
                .fillMaxWidth()
                .height(120.dp)
                .align(Alignment.CenterHorizontally)
        }

        // FillHeight scales the image, keeping its aspect ratio, to fill the fixed 120 dp height.
        NetworkImage(
            modifier = modifier,
            image = text,
            stroke = R.drawable.offer_stroke,
            contentScale = ContentScale.FillHeight,
            placeholder = OfferPlaceholderComposables.offerPlaceholderComposable,
        )
    }
}
