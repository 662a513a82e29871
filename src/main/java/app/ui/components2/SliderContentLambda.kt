/*
 * Holds a Success state and, when invoked in a ColumnScope, renders the header from its icon and
 * surface.
 */
package app.ui.components2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class SliderContentLambda(
    private val config: ButtonState.Success
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DiscoverabilityComposables.renderHeader(
            scope,
            config.icon,
            config.surface
        )
    }
}
