/*
 * Wraps a BonesListItem in an invokable class: the stored modifier is handed to the title and
 * caption lambdas, and each of them draws a full-width divider.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem

class ContentCardLambda(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        // The list item gets a fresh padded modifier, so the stored modifier reaches only the slot
        // content and not the item itself.
        BonesListItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            overline = titleSlot,
            title = {
                OfferListPaddedMeasureLambda(modifier, 0)()
            },
            caption = {
                ModifiedLabelLambda(modifier)()
            }
        )
    }
}
