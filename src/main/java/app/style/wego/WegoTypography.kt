package app.style.wego

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import designtokens.ColorTokens

/**
 * Text styles for the Wego design: compact standard and strong scales plus a page title, and a
 * separate display scale.
 */
object WegoTypography {
    @JvmField
    val compactTextStyles: WeGoTextStyles

    @JvmField
    val displayTextStyles: WeGoStyleCanvas

    init {
        // Reads WegoFonts.fontFamily, so WegoFonts must initialise first; this class triggers that
        // on first access.
        val normal = FontWeight.Normal
        val fontFamily: FontFamily = WegoFonts.fontFamily
        // Compact line heights run font size plus 8 sp, for example 36 to 44, down to 12 to 16;
        // Mini 10 also uses 16 rather than 18.
        val standardMega36 = TextStyle(fontSize = 36.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 44.sp)
        val standardHuge32 = TextStyle(fontSize = 32.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 40.sp)
        val standardExtraLarge28 = TextStyle(fontSize = 28.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 36.sp)
        val standardLarge24 = TextStyle(fontSize = 24.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 32.sp)
        val standardMedium20 = TextStyle(fontSize = 20.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 28.sp)
        val standardBase16 = TextStyle(fontSize = 16.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 24.sp)
        val standardSmall14 = TextStyle(fontSize = 14.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 20.sp)
        val standardTiny12 = TextStyle(fontSize = 12.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 16.sp)
        val standardMini10 = TextStyle(fontSize = 10.sp, fontWeight = normal, fontFamily = fontFamily, lineHeight = 16.sp)
        // Styles are passed from largest to smallest (36 down to 10); swapping two puts a style in
        // the wrong size slot.
        val standard = WeGoStyleCanvas(standardMega36, standardHuge32, standardExtraLarge28, standardLarge24,
                standardMedium20, standardBase16, standardSmall14, standardTiny12, standardMini10)
        // Strong uses Bold from 36 to 24 and SemiBold from 20 down, so strong styles are not
        // uniformly bold.
        val bold = FontWeight.Bold
        // Strong keeps the standard line heights, so switching a text between standard and strong
        // leaves its row height unchanged.
        val strongMega36 = TextStyle(fontSize = 36.sp, fontWeight = bold, fontFamily = fontFamily, lineHeight = 44.sp)
        val strongHuge32 = TextStyle(fontSize = 32.sp, fontWeight = bold, fontFamily = fontFamily, lineHeight = 40.sp)
        val strongExtraLarge28 = TextStyle(fontSize = 28.sp, fontWeight = bold, fontFamily = fontFamily, lineHeight = 36.sp)
        val strongLarge24 = TextStyle(fontSize = 24.sp, fontWeight = bold, fontFamily = fontFamily, lineHeight = 32.sp)
        val semiBold = FontWeight.SemiBold
        val strongMedium20 = TextStyle(fontSize = 20.sp, fontWeight = semiBold, fontFamily = fontFamily, lineHeight = 28.sp)
        val strongBase16 = TextStyle(fontSize = 16.sp, fontWeight = semiBold, fontFamily = fontFamily, lineHeight = 24.sp)
        val strongSmall14 = TextStyle(fontSize = 14.sp, fontWeight = semiBold, fontFamily = fontFamily, lineHeight = 20.sp)
        val strongTiny12 = TextStyle(fontSize = 12.sp, fontWeight = semiBold, fontFamily = fontFamily, lineHeight = 16.sp)
        val strongMini10 = TextStyle(fontSize = 10.sp, fontWeight = semiBold, fontFamily = fontFamily, lineHeight = 16.sp)
        val strong = WeGoStyleCanvas(strongMega36, strongHuge32, strongExtraLarge28, strongLarge24,
                strongMedium20, strongBase16, strongSmall14, strongTiny12, strongMini10)
        // Page title is 20 sp on 28 sp in the serif weight; the family resolves which face W500
        // picks.
        val serifWeight = FontWeight.W500
        val pageTitle = TextStyle(fontSize = 20.sp, fontWeight = serifWeight, fontFamily = fontFamily, lineHeight = 28.sp)
        // The order is standard, strong, then page title.
        compactTextStyles = WeGoTextStyles(standard, strong, pageTitle)
        val black = FontWeight.Black
        // Display styles also set colour and letter spacing.
        val displayColor = ColorTokens.displayColor
        // Display line heights are size times 1.2, for example 36 gives 43.2 and 16 gives 19.2; 20
        // and 10 use 24 and 12 exactly.
        val displayMega36 = TextStyle(color = displayColor, fontSize = 36.sp, fontWeight = black, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 43.2.sp)
        // A spacing of -0.025 em tightens each glyph by a fortieth of the size: about -0.9 sp at
        // 36 sp and -0.25 sp at 10 sp.
        val displayHuge32 = TextStyle(color = displayColor, fontSize = 32.sp, fontWeight = black, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 38.4.sp)
        val extraBold = FontWeight.ExtraBold
        // Display weight steps down from Black at 36–32 to ExtraBold at 28–24 and Bold from 20.
        val displayExtraLarge28 = TextStyle(color = displayColor, fontSize = 28.sp, fontWeight = extraBold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 33.6.sp)
        val displayLarge24 = TextStyle(color = displayColor, fontSize = 24.sp, fontWeight = extraBold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 28.8.sp)
        val displayMedium20 = TextStyle(color = displayColor, fontSize = 20.sp, fontWeight = bold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 24.sp)
        val displayBase16 = TextStyle(color = displayColor, fontSize = 16.sp, fontWeight = bold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 19.2.sp)
        val displaySmall14 = TextStyle(color = displayColor, fontSize = 14.sp, fontWeight = bold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 16.8.sp)
        val displayTiny12 = TextStyle(color = displayColor, fontSize = 12.sp, fontWeight = bold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 14.4.sp)
        val displayMini10 = TextStyle(color = displayColor, fontSize = 10.sp, fontWeight = bold, fontFamily = fontFamily,
                letterSpacing = (-0.025).em, lineHeight = 12.sp)
        // Uses the same largest-to-smallest order as the compact canvases.
        displayTextStyles = WeGoStyleCanvas(displayMega36, displayHuge32, displayExtraLarge28, displayLarge24,
                displayMedium20, displayBase16, displaySmall14, displayTiny12, displayMini10)
    }
}
