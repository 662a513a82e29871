package app.browser

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import takeover.Browser

/**
 * Fills the available space with the browser's own content.
 */
@Composable
fun BrowserView(browser: takeover.Browser) {
  // The box only sizes and anchors the browser content; it adds no padding or background of its
  // own.
  Box(
      modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart,
  ) {
    // Let the browser draw its content
    browser.Content()
  }
}
