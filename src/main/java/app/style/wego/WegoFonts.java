/*
 * Builds one static font family from fourteen font resources: an upright and an italic font for
 * each of six weights from Black to Normal, plus a serif medium pair at W500. The family is built
 * once, in the static initializer, when the class is first used. WegoTypography reads it for every
 * text style it defines.
 */
package app.style.wego;

import fonts.Font;
import fonts.FontFamily;
import fonts.FontFamilyKt;
import fonts.FontWeight;

import org.jetbrains.annotations.NotNull;

import resourcefonts.FontKt;

import resources.FontResources;

public final class WegoFonts {
    @NotNull
    public static final FontFamily fontFamily;

    // Style 0 is normal and 1 is italic; the last argument is the default-parameter mask.
    static {
        // Each weight is read once and shared by its upright and italic font, so a pair cannot
        // drift apart in weight.
        int wegoBlack = FontResources.wego_black;
        FontWeight black = FontWeight.Black;
        Font blackFont = FontKt.Font(wegoBlack, black, 0, 12);
        // Italic entries pass style 1 with mask 8 and upright ones style 0 with mask 12; the same
        // pattern repeats for every pair.
        Font blackItalicFont = FontKt.Font(FontResources.wego_black_italic, black, 1, 8);
        int wegoExtrabold = FontResources.wego_extrabold;
        FontWeight extraBold = FontWeight.ExtraBold;
        Font extraBoldFont = FontKt.Font(wegoExtrabold, extraBold, 0, 12);
        Font extraBoldItalicFont = FontKt.Font(FontResources.wego_extrabold_italic, extraBold, 1, 8);
        int wegoBold = FontResources.wego_bold;
        FontWeight bold = FontWeight.Bold;
        Font boldFont = FontKt.Font(wegoBold, bold, 0, 12);
        Font boldItalicFont = FontKt.Font(FontResources.wego_bold_italic, bold, 1, 8);
        int wegoSemibold = FontResources.wego_semibold;
        FontWeight semiBold = FontWeight.SemiBold;
        Font semiBoldFont = FontKt.Font(wegoSemibold, semiBold, 0, 12);
        Font semiBoldItalicFont = FontKt.Font(FontResources.wego_semibold_italic, semiBold, 1, 8);
        int wegoMedium = FontResources.wego_medium;
        FontWeight medium = FontWeight.Medium;
        Font mediumFont = FontKt.Font(wegoMedium, medium, 0, 12);
        Font mediumItalicFont = FontKt.Font(FontResources.wego_medium_italic, medium, 1, 8);
        int wegoRegular = FontResources.wego_regular;
        FontWeight normal = FontWeight.Normal;
        Font regularFont = FontKt.Font(wegoRegular, normal, 0, 12);
        Font regularItalicFont = FontKt.Font(FontResources.wego_regular_italic, normal, 1, 8);
        int wegoSerifMedium = FontResources.wego_serif_medium;
        FontWeight serifWeight = FontWeight.W500;
        // Fonts are listed heaviest first, each upright before its italic, with the serif pair
        // last.
        fontFamily = FontFamilyKt.FontFamily(blackFont, blackItalicFont, extraBoldFont, extraBoldItalicFont, boldFont, boldItalicFont,
                semiBoldFont, semiBoldItalicFont, mediumFont, mediumItalicFont, regularFont, regularItalicFont,
                FontKt.Font(wegoSerifMedium, serifWeight, 0, 12), FontKt.Font(FontResources.wego_serif_medium_italic, serifWeight, 1, 8));
    }
}
