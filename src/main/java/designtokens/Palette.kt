package designtokens

import androidx.compose.ui.graphics.Color

/** Palette constants read from Java as packed Compose colour values (placeholder colours). */
object Palette {
    /** Base colour of the elevation shadows (their alpha is applied by the readers). */
    @JvmField
    val shadow: Long = Color(0xFF000000).value.toLong()
}
