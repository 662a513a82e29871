package designtokens

import androidx.compose.ui.graphics.Color

/** Colour constants of the design (placeholder colours). */
object ColorTokens {
    /** Text colour of the display text styles. */
    val displayColor: Color = Color(0xFF1A1A1A)
}
