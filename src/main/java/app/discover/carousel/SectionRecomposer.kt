/*
 * Replays a CarouselSpacer call with the spacing and changed mask captured at construction.
 */
package app.discover.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SectionRecomposer(
    private val spacing: Float,
    private val changed: Int,
) : Lambda(2),
    Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Setting bit 0 of the captured mask forces the call to run; the p2 argument is not read.
        CarouselSpacer(spacing, p1, updateChangedFlags(changed or 1))
    }
}
