package app.ui.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import designtokens.Palette

// Moved from Java (same content): Shadow's constructor takes Color/Dp value classes and Color.copy is name-mangled, which Java can't call.
class HighElevationShadow(keyShadow: Shadow, ambientShadow: Shadow) : ShadowLayer(keyShadow, ambientShadow) {
    companion object {
        @JvmField
        val HIGH_ELEVATION: HighElevationShadow = HighElevationShadow(
            Shadow(Color(Palette.shadow.toULong()).copy(alpha = 0.04f), 0.dp, 0.dp, 10.dp),
            Shadow(Color(Palette.shadow.toULong()).copy(alpha = 0.06f), 0.dp, 2.dp, 12.dp)
        )
    }
}
