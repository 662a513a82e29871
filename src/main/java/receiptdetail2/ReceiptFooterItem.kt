/*
 * Lays out the offer preview footer as a full-width, centred column with 8 dp between children: a
 * titled action followed by the correction hint.
 */
package receiptdetail2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun FooterItem(
    data: OfferPreviewData.FooterState,
    onBackClick: (String) -> Unit
) {
    // The test tags here and on the hint are how tests find these nodes, so renaming them breaks
    // lookups by tag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("footer_container"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // pointsEducationVideoId is passed in the title slot, and onBackClick goes through
        // unchanged as the action.
        TitledContent(
            data.pointsEducationVideoId,
            onAction = onBackClick
        )
        PencilHintText(
            modifier = Modifier.testTag("receipt_details_correct_receipt_subtitle"),
            hintText = data.correctionHint,
        )
    }
}
