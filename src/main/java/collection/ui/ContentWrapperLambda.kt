/*
 * Turns any composable block into a function object that runs that block when invoked.
 */
package collection.ui

import androidx.compose.runtime.Composable

private class ContentWrapperLambda(
  private val content: @Composable () -> Unit,
  private val changed: Int,
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    content()
  }
}
