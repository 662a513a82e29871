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
    // The role names the screens read, on the size slots as WeGoTextStyles' keys pair them: TITLE3/4 = medium20,
    // TITLE2 = extraLarge28, TITLE5 = base16, BODY1 = base16, BUTTON = small14, SMALL = tiny12, CAPTION = mini10.
    val title: TextStyle get() = medium20
    val headline: TextStyle get() = extraLarge28
    val heading: TextStyle get() = extraLarge28
    val subtitle: TextStyle get() = base16
    val body: TextStyle get() = base16
    val bodyText: TextStyle get() = base16
    val textStyle: TextStyle get() = base16
    val label: TextStyle get() = small14
    val small: TextStyle get() = tiny12
    val caption: TextStyle get() = mini10
    val base: TextStyle get() = base16
    val medium: TextStyle get() = medium20
    val extraLarge: TextStyle get() = extraLarge28

    /**
     * Lists every size slot by name.
     */
    override fun toString(): String {
        return "WeGoStyleCanvas(Mega36=$mega36, Huge32=$huge32, ExtraLarge28=$extraLarge28, Large24=$large24, " +
                "Medium20=$medium20, Base16=$base16, Small14=$small14, Tiny12=$tiny12, Mini10=$mini10)"
    }
}
