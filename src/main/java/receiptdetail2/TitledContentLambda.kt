/*
 * Shows the title as points education text and passes onAction through unchanged.
 */
package receiptdetail2

import androidx.compose.runtime.Composable

@Composable
fun TitledContent(
    title: String,
    onAction: (String) -> Unit
) {
    PointsEducationText(
        title,
        onAction = onAction
    )
}
