/*
 * Shares one composable lambda that returns the result of rememberImpressionDataManager, typed as
 * ImpressionState.
 */
package collection.ui

import androidx.compose.runtime.Composable
import app.di3.ImpressionDataManagerAccessor
import impressions.ImpressionState

internal object ToolbarStateLambda {
  val instance: @Composable () -> ImpressionState = {
      ImpressionDataManagerAccessor.rememberImpressionDataManager()
  }
}
