package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import scan.state.ScanState

/**
 * Wraps showPelmedorContent as a composable call; changed is stored but never read, and modifier
 * is forwarded.
 */
internal class PelmedorContentLambda(
  private val content: ScanState.TextScanState,
  private val modifier: Modifier,
  private val changed: Int,
) {
  @Composable
  operator fun invoke() {
    showPelmedorContent(content, modifier)
  }
}
