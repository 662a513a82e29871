/*
 * Draws RemoteImage with the captured text and a filter built from tint, unless Compose lets the
 * call skip.
 */
package app.offers.ui5

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import images.RemoteImage

/**
 * Draws a 10-sized image tinted with `tint` (blend mode 5). From API 29 the
 * platform blend-mode filter is used, below that a PorterDuff filter.
 */
class TintedIconLambda(
    private val text: String,
    private val tint: Long
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A changed value of 2 masks to 2 and skips while the composer is skipping; 3 keeps the
        // force bit and redraws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.i_2.o(Modifier, 10f)
            // The branch is chosen at run time from the device's API level: 29 and above take the
            // first path, older devices take the PorterDuff path.
            val colorFilter: ColorFilter? = if (Build.VERSION.SDK_INT >= 29) {
                q2.g0_2.a.a(tint, 5)
            } else {
                val color = q2.s0_2.h(tint)
                val mode = q2.n_2.b(5)
                PorterDuffColorFilter(color, mode)
            }
            // Both branches build their filter from the same tint and mode value, and b0_2
            // receives the filter together with them.
            val tintFilter = q2.b0_2(tint, 5, colorFilter)
            // The content slot gets ComposableCacheHolder.emptyLambda, a shared lambda that draws
            // nothing.
            RemoteImage(
                modifier,
                null, null,
                text,
                null, null, null, null, 0.0f,
                tintFilter,
                null,
                null,
                ComposableCacheHolder.emptyLambda,
                composer, 6, 384, 3574
            )
        }
    }
}
