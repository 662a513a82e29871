/*
 * Pairs LOW_ELEVATION as primary with HIGH_ELEVATION as secondary into the default shadow set,
 * which a static composition local returns when nothing else is provided.
 */
package app.ui.shadow

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public object ShadowDefaults {

    public val DefaultShadows: ShadowSet =
        ShadowSet(
            primary = LowElevationShadow.LOW_ELEVATION,
            secondary = HighElevationShadow.HIGH_ELEVATION
        )

    public val lazyDefaultShadows: ProvidableCompositionLocal<ShadowSet> =
        staticCompositionLocalOf { DefaultShadows }
}
