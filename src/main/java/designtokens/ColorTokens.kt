package designtokens

import androidx.compose.ui.graphics.Color

/** Colour constants read from Java as packed Compose colour values (placeholder colours). */
object ColorTokens {
    /** Text colour of the display text styles. */
    @JvmField
    val displayColor: Long = Color(0xFF1A1A1A).value.toLong()
}
