/*
 * A single shared composable lambda that only calls rememberImpressionDataManager, exposed through
 * JvmField as a plain field.
 */
package app.compose2

import androidx.compose.runtime.Composable
import app.di3.ImpressionDataManagerAccessor

object ContentLambda {
    @JvmField
    val INSTANCE = @Composable { ImpressionDataManagerAccessor.rememberImpressionDataManager() }
}
