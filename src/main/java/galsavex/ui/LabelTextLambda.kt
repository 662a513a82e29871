/*
 * Wraps a text input field's label in a composable lambda that shows it as plain AppText.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import apptext.AppText
import receiptmodels.PelmeDorElement

internal fun LabelTextLambda(
    state: PelmeDorElement.Field.TextInput
): @Composable () -> Unit = {
    AppText(text = state.label)
}
