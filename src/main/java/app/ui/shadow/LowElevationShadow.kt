package app.ui.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import designtokens.Palette

// Moved from Java (same content): Shadow's constructor takes Color/Dp value classes and Color.copy is name-mangled, which Java can't call.
class LowElevationShadow(keyShadow: Shadow, ambientShadow: Shadow) : ShadowLayer(keyShadow, ambientShadow) {
    companion object {
        @JvmField
        val LOW_ELEVATION: LowElevationShadow = LowElevationShadow(
            Shadow(Color(Palette.shadow.toULong()).copy(alpha = 0.02f), 0.dp, 0.dp, 2.dp),
            Shadow(Color(Palette.shadow.toULong()).copy(alpha = 0.04f), 0.dp, 2.dp, 10.dp)
        )
    }
}
