/*
 * Draws one placeholder cell of a lazy row as a Surface whose shared content comes from
 * DiscoverComposableSingletons, ignoring the index it is given.
 */
package app.discover.carousel

import app.functions.ComposableFunction4
import app.surface.Surface
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class PlaceholderItem(
    private val spacing: Float,
) : Lambda(4), ComposableFunction4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        p1: Composer,
        p2: Int,
    ) {
        // aspectRatio 2 makes the height half the width, with width constraints tried first, so a
        // 200dp-wide cell is 100dp tall. The spacing float is passed to i_2.t before the ratio is
        // applied.
        Surface(
            modifier =
                i_2.t(Modifier, spacing).aspectRatio(
                    ratio = 2f,
                    matchHeightConstraintsFirst = false,
                ),
            content = DiscoverComposableSingletons.placeholderContent,
        )
    }
}
