/*
 * Gives one shared composable that draws nothing, for places that need empty-state content.
 */
package collection.ui

import androidx.compose.runtime.Composable

internal object EmptyStateComposables {
  val emptyStateContent: @Composable () -> Unit = EmptyStateContentLambda.instance

  private object EmptyStateContentLambda {
    val instance: @Composable () -> Unit = {}
  }
}
