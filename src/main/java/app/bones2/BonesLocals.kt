package app.bones2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Reads the design system's values provided above the caller (the defaults when none is).
 * spacers/colors/current/defaults: called members only (colours on Material3's colour scheme).
 */
public object BonesLocals {
  public val shapes: BonesShapes
    /**
     * This reads the composition local's current value. Being read-only composable, the getter
     * only reads and never adds a group or state of its own.
     */
    @Composable @ReadOnlyComposable get() = DimensionsHolder.dimensionsProvider.current

  public val spacers: Spacers get() = Spacers

  public val colors: Colors
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.let {
      // Several fields share a scheme role. inputAccent and primary are both primary, and track
      // and surfaceVariant are both surfaceVariant. Changing one of those roles changes both
      // fields.
      Colors(Palette(inverseTextColor = it.inverseOnSurface), inputAccent = it.primary, gray = it.onSurfaceVariant, checkmark = it.surface,
        locked = it.outlineVariant, neutral = it.secondaryContainer, track = it.surfaceVariant, primary = it.primary,
        surface = it.surface, onSurface = it.onSurface, surfaceVariant = it.surfaceVariant)
    }

  /** The theme's system bar colours (SystemBarEffect's defaults: Material3's surface). */
  public val bonesShape: BonesShape
    /**
     * The status bar and the navigation bar both take the surface colour, so they always match.
     */
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.let { BonesShape(SystemBars(statusBar = it.surface, navigationBar = it.surface)) }

  public class SystemBars(public val statusBar: Color, public val navigationBar: Color)

  public class BonesShape(public val systemBars: SystemBars)

  /** The design system as a whole (BonesLocals.current.colors...). */
  public val current: BonesLocals get() = this

  /**
   * These are fixed values, not read from the theme.
   */
  public val defaults: Defaults get() = Defaults

  public class Palette(public val inverseTextColor: Color)

  /** locked..surfaceVariant: the reward denominations' ring and label colours. */
  public class Colors(public val palette: Palette, public val inputAccent: Color, public val gray: Color, public val checkmark: Color,
                      public val locked: Color, public val neutral: Color, public val track: Color, public val primary: Color,
                      public val surface: Color, public val onSurface: Color, public val surfaceVariant: Color)

  public object Defaults {
    /**
     * 16dp, the same as SpacerMedium.
     */
    public val spacing: Dp = 16.dp
  }

  public object Spacers {
    /**
     * The sizes step 8, 16 and 24dp.
     */
    @Composable public fun SpacerSmall() { Spacer(Modifier.height(8.dp)) }
    @Composable public fun SpacerMedium() { Spacer(Modifier.height(16.dp)) }
    @Composable public fun SpacerLarge() { Spacer(Modifier.height(24.dp)) }
  }
}
