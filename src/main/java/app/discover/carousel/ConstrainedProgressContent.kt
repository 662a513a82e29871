/*
 * Shows a row of placeholder tiles that the user cannot scroll, sized from a fraction of a value
 * read from the enclosing BoxWithConstraints scope. The scaled value goes as a plain float to
 * LazyRowContent, which fills the row with PlaceholderItem cells.
 */
package app.discover.carousel

import app.functions.SuspendFunction3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class ConstrainedProgressContent(
    private val fraction: Float,
) : Lambda(3),
    SuspendFunction3<BoxWithConstraintsScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        boxWithConstraints: BoxWithConstraintsScope,
        p2: Composer?,
        p3: Int,
    ) {
        val skeletonWidth =
            remember {
                // The fraction is clamped to 0..1, so 1.4 acts as 1; with a() returning 320, a
                // fraction of 0.5 gives 160. Keyless remember keeps this first result across
                // recompositions.
                Dp(fraction.coerceIn(0f, 1f).times(boxWithConstraints.a()))
            }.value
        val contentPadding = PaddingValues(horizontal = Dp(16f))
        val spacedBy = Arrangement.spacedBy(Dp(12f))
        LazyRow(
            modifier = Modifier,
            contentPadding = contentPadding,
            horizontalArrangement = spacedBy,
            userScrollEnabled = false,
            content = remember(Dp(skeletonWidth)) { LazyRowContent(skeletonWidth) },
        )
    }
}
