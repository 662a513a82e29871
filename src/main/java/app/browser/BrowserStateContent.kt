package app.browser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.spinner.RotatingSpinner
import takeover.TakeOverState

/**
 * Renders content based on the current TakeOverState.
 */
@Composable
fun BrowserStateContent(state: TakeOverState) {
  // The background is painted before the system bars padding, so it fills behind the status and
  // navigation bars while the content stays inside them.
  val backgroundColor = Color(0xFF150627)
  Box(
      modifier = Modifier.fillMaxSize().background(backgroundColor).systemBarsPadding(),
      contentAlignment = Alignment.TopStart,
      content = {
        // Render based on current state
        when (state) {
          is TakeOverState.Ready -> {
            // Browser is ready, render it
            BrowserView(state.browser)
          }
          // Only Ready and Loading draw anything; every other state leaves an empty dark box.
          TakeOverState.Loading -> {
            // Show loading spinner
            RotatingSpinner(modifier = Modifier.align(Alignment.Center))
          }
          else -> {
            // Nothing to show in any other state
          }
        }
      },
  )
}
