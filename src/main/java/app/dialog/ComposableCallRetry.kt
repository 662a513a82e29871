/*
 * Composable that passes title, subtitle text and modifier unchanged to renderLabel.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableCallRetry(
    title: String,
    subtitleText: String,
    modifier: Modifier
) = renderLabel(title, subtitleText, modifier)
