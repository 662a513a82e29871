/*
 * Shows a rating prompt: a centered question above a row of two clickable choices. Clicking one
 * passes the stored selection state, callback, initial event and context to submitRelevantFeedback
 * or submitIrrelevantFeedback. The class only holds these four values, and invoke reads them
 * inside each click lambda, so a click uses whatever the instance was built with.
 */
package app.feedback2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import brand.BrandEvent
import app.ui.components.Text
import r1.x0_2
import selection.state.SelectionState
import theme.LocalAppTheme

internal class FeedbackScreen(
    val result: SelectionState,
    val onRatingSelected: (BrandEvent) -> Unit,
    val initialResult: BrandEvent?,
    val context: Context
) {
    /**
     * Because this is an operator invoke, an instance is rendered by calling it like a function,
     * for example FeedbackScreen(...)().
     */
    @Composable
    internal operator fun invoke() {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "How would you rate this result?",
                textAlign = TextAlign.Center,
                style = LocalAppTheme.current.typography.body
            )
            // The relevant choice is placed first, so in a left-to-right layout it sits to the
            // left of the irrelevant one, with 25dp between them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(25.dp)
            ) {
                x0_2.c(onClick = {
                    submitRelevantFeedback(result, onRatingSelected, initialResult, context)
                }) {
                    RelevantFeedbackLabel()
                }
                x0_2.c(onClick = {
                    submitIrrelevantFeedback(result, onRatingSelected, initialResult, context)
                }) {
                    IrrelevantFeedbackLabel()
                }
            }
        }
    }
}
