/*
 * Renders the shelf scaffold's slot from the held state each time it is invoked: a
 * ShelfFilterLoaded state draws a gradient card sized to DefaultWidth, and every other state draws
 * nothing.
 */
package app.ui.components2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.GradientCardComposables

/**
 * Slot content of the shelf scaffold; it renders the gradient card only
 * while the state holds `ShelfFilterLoaded`.
 */
class ShelfScaffoldContent(
    private val state: ButtonState.Loading
) : Function3<g1.e2_2, Composer?, Int, Unit> {
    override operator fun invoke(
        scaffoldScope: g1.e2_2,
        composer: Composer?,
        flags: Int
    ) {
        // The scope, composer and flags passed in are not read; only state.state picks the branch.
        when (state.state) {
            is InvalidWordDataSource.Empty -> {}
            is InvalidWordDataSource.ShelfFilterLoaded -> {
                GradientCardComposables.renderGradientCard(
                    modifier = Modifier.size(DiscoverabilityComposables.DefaultWidth),
                    flags = 0
                )
            }
            else -> {}
        }
    }
}
