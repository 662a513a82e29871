/*
 * Returns CurrentTheme.colors, read between p1.w(150105127) and p1.K(); p2 is not used.
 */
package collection.brands

import design.ThemeColors
import kotlin.jvm.internal.Lambda
import theming.CurrentTheme

object CurrentColorsLambda : Lambda<ThemeColors>(2), Function2<y1.k_2, Int, ThemeColors> {

    override fun invoke(p1: y1.k_2, p2: Int): ThemeColors {
        p1.w(150105127)
        val value = CurrentTheme.colors(p1)
        p1.K()
        return value
    }
}
