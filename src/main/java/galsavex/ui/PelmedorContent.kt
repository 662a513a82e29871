/*
 * Shows a scan text state centered in a Box. A plain-text state becomes accent-colored headline
 * text tagged with an automation id, a styled state is laid out through a subcomposition, and any
 * other state shows nothing.
 */
package galsavex.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import automation.automationId
import app.style.wego.LocalWeGoStyle
import app.ui.compose.ComposeText
import designtokens.LocalDesignTokens
import scan.state.ScanState

@Composable
fun showPelmedorContent(content: ScanState.TextScanState, modifier: Modifier): Unit {
  Box(contentAlignment = Alignment.Center) {
    // The else branch covers every other TextScanState subtype by rendering nothing, which leaves
    // an empty centered Box.
    when (content) {
      is ScanState.TextScanState.PlainTextState -> {
        val iconModifier = Modifier.automationId("galsavex_available_icon", false)
        // The text size comes from the style's medium icon dimension rather than from the
        // typography.
        ComposeText(
            text = content.text,
            size = LocalWeGoStyle.current.dimensions.icon.medium.size,
            style = LocalDesignTokens.current.typography.headline.copy(
                color = LocalWeGoStyle.current.colors.accent),
            modifier = iconModifier)
      }
      is ScanState.TextScanState.TextStyle2 -> SubcomposeLayout(measurePolicy =
          FormattedTextLambdaContent(content, Modifier))
      else -> {}
    }
  }
}
