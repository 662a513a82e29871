/*
 * Plain Text wrapper used for the demographic inputs' error messages.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import app.pointicon.Text

@Composable
fun LabelTextContent(label: String) {
    Text(text = label)
}
