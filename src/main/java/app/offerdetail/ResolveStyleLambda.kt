/*
 * Composable entry point that, when invoked as a function, returns the remembered ImpressionState
 * from ImpressionDataManagerAccessor.
 */
package app.offerdetail

import androidx.compose.runtime.Composable
import app.di3.ImpressionDataManagerAccessor
import impressions.ImpressionState

object ResolveStyleLambda {
  @Composable
  operator fun invoke(): ImpressionState {
    return ImpressionDataManagerAccessor.rememberImpressionDataManager()
  }
}
