/*
 * Provides empty composable RowScope lambdas for slots that need content but draw nothing.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object PreviewSingletons {

    val contentLambda: @Composable RowScope.() -> Unit = {}

    private val emptyContentLambda: @Composable RowScope.() -> Unit = {}
}
