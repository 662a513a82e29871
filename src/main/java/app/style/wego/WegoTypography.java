/*
 * Defines the text style sets as static values built once, in the static initializer, all on
 * WegoFonts.fontFamily. Nine sizes from 36 down to 10 sp appear in three sets: standard at Normal
 * weight, strong at Bold or SemiBold, and display with a color token, letter spacing and line
 * heights derived from size. compactTextStyles groups standard, strong and a page title style,
 * while displayTextStyles is the display set alone. Each set fills a WeGoStyleCanvas in the same
 * order, largest size first.
 */
package app.style.wego;

import app.compose.units.TextUnitConverter;

import designtokens.ColorTokens;

import fonts.FontFamily;
import fonts.FontWeight;

import org.jetbrains.annotations.NotNull;

import text.TextStyle;

public final class WegoTypography {
    @NotNull
    public static final WeGoTextStyles compactTextStyles;
    @NotNull
    public static final WeGoStyleCanvas displayTextStyles;

    // The last TextStyle argument is the default-parameter mask.
    static {
        FontWeight normal = FontWeight.Normal;
        // Reading WegoFonts.fontFamily runs that class's initializer first, so the family exists
        // before any style uses it.
        FontFamily fontFamily = WegoFonts.fontFamily;
        // Standard styles pair each size with a line height 8 sp larger from 36 through 16, e.g.
        // 16 gives 24; then 14 gives 20, and 12 and 10 both give 16.
        TextStyle standardMega36 = new TextStyle(0L, TextUnitConverter.spFromInt(36), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(44), null, null, 16646105);
        TextStyle standardHuge32 = new TextStyle(0L, TextUnitConverter.spFromInt(32), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(40), null, null, 16646105);
        TextStyle standardExtraLarge28 = new TextStyle(0L, TextUnitConverter.spFromInt(28), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(36), null, null, 16646105);
        TextStyle standardLarge24 = new TextStyle(0L, TextUnitConverter.spFromInt(24), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(32), null, null, 16646105);
        TextStyle standardMedium20 = new TextStyle(0L, TextUnitConverter.spFromInt(20), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(28), null, null, 16646105);
        TextStyle standardBase16 = new TextStyle(0L, TextUnitConverter.spFromInt(16), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(24), null, null, 16646105);
        TextStyle standardSmall14 = new TextStyle(0L, TextUnitConverter.spFromInt(14), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(20), null, null, 16646105);
        TextStyle standardTiny12 = new TextStyle(0L, TextUnitConverter.spFromInt(12), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(16), null, null, 16646105);
        // Mini keeps Tiny's 16 sp line height, so its line height is 6 sp above its size rather
        // than 4.
        TextStyle standardMini10 = new TextStyle(0L, TextUnitConverter.spFromInt(10), normal, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(16), null, null, 16646105);
        // Arguments go largest to smallest, the same order used for the strong and display
        // canvases.
        WeGoStyleCanvas standard = new WeGoStyleCanvas(standardMega36, standardHuge32, standardExtraLarge28, standardLarge24,
                standardMedium20, standardBase16, standardSmall14, standardTiny12, standardMini10);
        FontWeight bold = FontWeight.Bold;
        // Strong styles reuse the standard sizes and line heights but switch weight, using Bold
        // from 36 to 24 sp.
        TextStyle strongMega36 = new TextStyle(0L, TextUnitConverter.spFromInt(36), bold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(44), null, null, 16646105);
        TextStyle strongHuge32 = new TextStyle(0L, TextUnitConverter.spFromInt(32), bold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(40), null, null, 16646105);
        TextStyle strongExtraLarge28 = new TextStyle(0L, TextUnitConverter.spFromInt(28), bold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(36), null, null, 16646105);
        TextStyle strongLarge24 = new TextStyle(0L, TextUnitConverter.spFromInt(24), bold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(32), null, null, 16646105);
        // From 20 sp down, strong uses SemiBold instead of Bold.
        FontWeight semiBold = FontWeight.SemiBold;
        TextStyle strongMedium20 = new TextStyle(0L, TextUnitConverter.spFromInt(20), semiBold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(28), null, null, 16646105);
        TextStyle strongBase16 = new TextStyle(0L, TextUnitConverter.spFromInt(16), semiBold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(24), null, null, 16646105);
        TextStyle strongSmall14 = new TextStyle(0L, TextUnitConverter.spFromInt(14), semiBold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(20), null, null, 16646105);
        TextStyle strongTiny12 = new TextStyle(0L, TextUnitConverter.spFromInt(12), semiBold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(16), null, null, 16646105);
        TextStyle strongMini10 = new TextStyle(0L, TextUnitConverter.spFromInt(10), semiBold, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(16), null, null, 16646105);
        WeGoStyleCanvas strong = new WeGoStyleCanvas(strongMega36, strongHuge32, strongExtraLarge28, strongLarge24,
                strongMedium20, strongBase16, strongSmall14, strongTiny12, strongMini10);
        FontWeight serifWeight = FontWeight.W500;
        // The page title is 20 sp on a 28 sp line height at W500, the same weight the serif pair
        // carries in WegoFonts.
        TextStyle pageTitle = new TextStyle(0L, TextUnitConverter.spFromInt(20), serifWeight, null, fontFamily, 0L, null, 0,
                TextUnitConverter.spFromInt(28), null, null, 16646105);
        // Bundles standard, strong and the page title; the display styles stay separate in
        // displayTextStyles.
        compactTextStyles = new WeGoTextStyles(standard, strong, pageTitle);
        // Display weight steps down with size: Black for 36 and 32, ExtraBold for 28 and 24, then
        // Bold from 20 down.
        FontWeight black = FontWeight.Black;
        // Unlike the other sets, every display style sets an explicit color from
        // ColorTokens.displayColor and letter spacing from displayLetterSpacing.
        long displayColor = ColorTokens.displayColor;
        // Display line heights are 1.2 times the size: 36 gives 43.2, 32 gives 38.4, 28 gives
        // 33.6, and so on down to 10.
        TextStyle displayMega36 = new TextStyle(displayColor, TextUnitConverter.spFromInt(36), black, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(43.2), null, null, 16645976);
        TextStyle displayHuge32 = new TextStyle(displayColor, TextUnitConverter.spFromInt(32), black, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(38.4), null, null, 16645976);
        FontWeight extraBold = FontWeight.ExtraBold;
        TextStyle displayExtraLarge28 = new TextStyle(displayColor, TextUnitConverter.spFromInt(28), extraBold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(33.6), null, null, 16645976);
        TextStyle displayLarge24 = new TextStyle(displayColor, TextUnitConverter.spFromInt(24), extraBold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(28.8), null, null, 16645976);
        // Where 1.2 times the size is a whole number (20 gives 24, and 10 gives 12), spFromInt is
        // used instead of spFromDouble.
        TextStyle displayMedium20 = new TextStyle(displayColor, TextUnitConverter.spFromInt(20), bold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromInt(24), null, null, 16645976);
        TextStyle displayBase16 = new TextStyle(displayColor, TextUnitConverter.spFromInt(16), bold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(19.2), null, null, 16645976);
        TextStyle displaySmall14 = new TextStyle(displayColor, TextUnitConverter.spFromInt(14), bold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(16.8), null, null, 16645976);
        TextStyle displayTiny12 = new TextStyle(displayColor, TextUnitConverter.spFromInt(12), bold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromDouble(14.4), null, null, 16645976);
        TextStyle displayMini10 = new TextStyle(displayColor, TextUnitConverter.spFromInt(10), bold, null, fontFamily,
                TextUnitConverter.displayLetterSpacing(), null, 0, TextUnitConverter.spFromInt(12), null, null, 16645976);
        // The display canvas takes the same largest-first order as the standard and strong ones.
        displayTextStyles = new WeGoStyleCanvas(displayMega36, displayHuge32, displayExtraLarge28, displayLarge24,
                displayMedium20, displayBase16, displaySmall14, displayTiny12, displayMini10);
    }
}
