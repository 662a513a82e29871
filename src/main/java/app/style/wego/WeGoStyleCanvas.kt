package app.style.wego

import androidx.compose.ui.text.TextStyle

/**
 * Each slot's number is its intended size, from 36 down to 10.
 */
data class WeGoStyleCanvas(
    val mega36: TextStyle,
    val huge32: TextStyle,
    val extraLarge28: TextStyle,
    val large24: TextStyle,
    val medium20: TextStyle,
    val base16: TextStyle,
    val small14: TextStyle,
    val tiny12: TextStyle,
    val mini10: TextStyle,
) {
    /**
     * Lists every size slot by name.
     */
    override fun toString(): String {
        return "WeGoStyleCanvas(Mega36=$mega36, Huge32=$huge32, ExtraLarge28=$extraLarge28, Large24=$large24, " +
                "Medium20=$medium20, Base16=$base16, Small14=$small14, Tiny12=$tiny12, Mini10=$mini10)"
    }
}
