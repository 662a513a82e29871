package app.style.wego

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.resources.R

/**
 * Single shared Wego font family, built once when the class loads.
 */
object WegoFonts {
    @JvmField
    val fontFamily: FontFamily

    /**
     * Runs once, on first access to WegoFonts, so every reader shares the same FontFamily
     * instance.
     */
    init {
        // Each weight has an upright and an italic face; only the italic face passes its style
        // argument.
        val wegoBlack = R.font.wego_black
        val black = FontWeight.Black
        // With no style argument, Font uses FontStyle.Normal, which pairs this face with the
        // italic one below.
        val blackFont = Font(wegoBlack, black)
        val blackItalicFont = Font(R.font.wego_black_italic, black, FontStyle.Italic)
        val wegoExtrabold = R.font.wego_extrabold
        val extraBold = FontWeight.ExtraBold
        val extraBoldFont = Font(wegoExtrabold, extraBold)
        val extraBoldItalicFont = Font(R.font.wego_extrabold_italic, extraBold, FontStyle.Italic)
        val wegoBold = R.font.wego_bold
        val bold = FontWeight.Bold
        val boldFont = Font(wegoBold, bold)
        val boldItalicFont = Font(R.font.wego_bold_italic, bold, FontStyle.Italic)
        val wegoSemibold = R.font.wego_semibold
        val semiBold = FontWeight.SemiBold
        val semiBoldFont = Font(wegoSemibold, semiBold)
        val semiBoldItalicFont = Font(R.font.wego_semibold_italic, semiBold, FontStyle.Italic)
        val wegoMedium = R.font.wego_medium
        val medium = FontWeight.Medium
        val mediumFont = Font(wegoMedium, medium)
        val mediumItalicFont = Font(R.font.wego_medium_italic, medium, FontStyle.Italic)
        val wegoRegular = R.font.wego_regular
        val normal = FontWeight.Normal
        val regularFont = Font(wegoRegular, normal)
        val regularItalicFont = Font(R.font.wego_regular_italic, normal, FontStyle.Italic)
        // The serif faces use W500, the same weight as Medium; family resolution picks among
        // same-weight entries, so reordering the list can change which face is chosen.
        val wegoSerifMedium = R.font.wego_serif_medium
        val serifWeight = FontWeight.W500
        // Fourteen faces in total, listed in descending weight with upright before italic for
        // each.
        fontFamily = FontFamily(blackFont, blackItalicFont, extraBoldFont, extraBoldItalicFont, boldFont, boldItalicFont,
                semiBoldFont, semiBoldItalicFont, mediumFont, mediumItalicFont, regularFont, regularItalicFont,
                Font(wegoSerifMedium, serifWeight), Font(R.font.wego_serif_medium_italic, serifWeight, FontStyle.Italic))
    }
}
