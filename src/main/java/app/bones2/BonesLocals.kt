package app.bones2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Reads the design system's values provided above the caller (the defaults when none is).
 */
public object BonesLocals {
  public val shapes: BonesShapes
    @Composable @ReadOnlyComposable get() = DimensionsHolder.dimensionsProvider.current
}
