/*
 * Provides fixed sizing and text defaults for buttons and related components, plus two composable
 * factories that build ButtonColors. Four padding sets, nine float dimensions and one body
 * TextStyle are all assigned once in the static initializer. Each factory opens a replaceable
 * group on the given Composer and reads the DesignTokens composition local through
 * composer.consume. It then passes nine color values to ButtonColors in a fixed order and closes
 * the group before returning. Callers must therefore pass the active Composer.
 */
package app.button;

import java.util.Objects;

import g1.w1_2;

import app.compose.units.p_2;
import app.compose.units.q_2;

import app.style.fonts.AppFonts;

import designtokens.DesignTokens;
import designtokens.DesignTokensHolder;
import designtokens.PromoHolder;
import designtokens.StickerOutlineColors;
import designtokens.StickerShadowColors;
import designtokens.StickerSurfaceColors;
import designtokens.StickerTone;

import androidx.compose.ui.text.TextStyle;
import n3.w_2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

import ui.text.font.a0_2;
import ui.text.font.r_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import brush.f_2;

public final class ButtonDefaults {
    @NotNull
    public static final w1_2 largeCardPadding;
    @NotNull
    public static final w1_2 mediumCardPadding;
    @NotNull
    public static final w1_2 buttonPadding;
    @NotNull
    public static final w1_2 chipPadding;
    public static final float heroSize;
    public static final float buttonHeight;
    public static final float iconButtonSize;
    public static final float compactHeight;
    public static final float fieldHeight;
    public static final float smallIconSize;
    public static final float tinyIconSize;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    @NotNull
    public static final TextStyle bodyTextStyle;

    /**
     * Builds ButtonColors for primary buttons. The six token reads only require button.primary()
     * to be non-null, and a missing entry throws NullPointerException. The colors themselves come
     * from static StickerOutlineColors and StickerSurfaceColors fields, and the same fallback
     * value fills slots three, six and nine.
     */
    @NotNull
    public static ButtonColors primaryButtonColors(Composer composer) {
        // The start and end group calls must stay balanced, so every path out of this method has
        // to reach endReplaceableGroup. The integer key identifies this group to the Composer.
        composer.startReplaceableGroup(-1101486578);
        ProvidableCompositionLocal<DesignTokens> providableCompositionLocal = DesignTokensHolder.designTokensLazy;
        DesignTokens designTokens = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens.button.primary());
        long j = StickerOutlineColors.primaryColor;
        DesignTokens designTokens2 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens2.button.primary());
        long j2 = StickerSurfaceColors.backgroundColor;
        long fallback = Color.j;
        DesignTokens designTokens3 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens3.button.primary());
        long j3 = StickerOutlineColors.tertiaryColor;
        DesignTokens designTokens4 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens4.button.primary());
        long j4 = StickerSurfaceColors.borderColor;
        DesignTokens designTokens5 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens5.button.primary());
        long j5 = StickerOutlineColors.secondaryColor;
        DesignTokens designTokens6 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens6.button.primary());
        long j6 = StickerSurfaceColors.foregroundColor;
        // Slot order is outline primary, surface background, fallback, outline tertiary, surface
        // border, fallback, outline secondary, surface foreground, fallback. Reordering the
        // arguments moves colors between ButtonColors slots.
        ButtonColors buttonColors = new ButtonColors(j, j2, fallback, j3, j4, fallback, j5, j6, fallback);
        composer.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Builds ButtonColors for secondary buttons. The token background color fills slots one and
     * four, and static StickerShadowColors, StickerTone and PromoHolder fields fill the rest.
     * Seven of the nine token reads only check that button.secondary() is non-null.
     */
    @NotNull
    public static ButtonColors secondaryButtonColors(Composer composer) {
        composer.startReplaceableGroup(-321775396);
        ProvidableCompositionLocal<DesignTokens> providableCompositionLocal = DesignTokensHolder.designTokensLazy;
        long color = ((DesignTokens) composer.consume(providableCompositionLocal)).background.color();
        DesignTokens designTokens = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens.button.secondary());
        long primaryColor = StickerShadowColors.primaryColor;
        DesignTokens designTokens2 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens2.button.secondary());
        long primaryColor2 = StickerTone.primaryColor;
        long color2 = ((DesignTokens) composer.consume(providableCompositionLocal)).background.color();
        DesignTokens designTokens3 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens3.button.secondary());
        long secondaryColor = StickerShadowColors.secondaryColor;
        DesignTokens designTokens4 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens4.button.secondary());
        long secondaryColor2 = StickerTone.secondaryColor;
        DesignTokens designTokens5 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens5.button.secondary());
        long j = PromoHolder.borderColor;
        DesignTokens designTokens6 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens6.button.secondary());
        long tertiaryColor = StickerShadowColors.tertiaryColor;
        DesignTokens designTokens7 = (DesignTokens) composer.consume(providableCompositionLocal);
        Objects.requireNonNull(designTokens7.button.secondary());
        // Shadow primary, secondary and tertiary go to slots two, five and eight. Tone primary,
        // secondary and tertiary go to slots three, six and nine, and the PromoHolder border color
        // goes to slot seven.
        ButtonColors buttonColors = new ButtonColors(color, primaryColor, primaryColor2, color2, secondaryColor, secondaryColor2, j, tertiaryColor, StickerTone.tertiaryColor);
        composer.endReplaceableGroup();
        return buttonColors;
    }

    static {
        // Padding sets are built from four floats each: large card 16, 14, 16, 14; medium card 16,
        // 6, 16, 6; button 8, 6, 8, 6; chip 8 on all four.
        float f = 16;
        float f2 = 14;
        largeCardPadding = new w1_2(f, f2, f, f2);
        float f3 = 6;
        mediumCardPadding = new w1_2(f, f3, f, f3);
        float f4 = 8;
        buttonPadding = new w1_2(f4, f3, f4, f3);
        chipPadding = new w1_2(f4, f4, f4, f4);
        heroSize = (float) 90;
        buttonHeight = (float) 52;
        iconButtonSize = (float) 36;
        compactHeight = (float) 28;
        fieldHeight = (float) 44;
        smallIconSize = (float) 24;
        tinyIconSize = (float) 20;
        // Both spacing fields reuse the 8 already used for button and chip padding.
        float f5 = f4;
        smallSpacing = f5;
        mediumSpacing = f5;
        // The font size and the base for the line height are built separately from the same 14.
        // Changing one without the other makes the line height no longer follow the text size;
        // with both at 14 the ratio gives 19.6.
        long spFromInt = q_2.f(14);
        long spFromInt2 = q_2.f(14);
        q_2.b(spFromInt2);
        // line height is 1.4 times the font size
        long lineHeight = q_2.h(0xff00000000L & spFromInt2, (float) (p_2.c(spFromInt2) * 1.4));
        a0_2 fontWeight = a0_2.q;
        r_2 fontFamily = AppFonts.fontFamily;
        w_2 platformStyle = new w_2(false);
        f_2 lineHeightStyle = new f_2(f_2.a_2.a, 17);
        // bodyTextStyle combines the 14-based size, the a0_2.q weight, AppFonts.fontFamily and the
        // computed line height. The null and zero arguments are not set here.
        bodyTextStyle = new TextStyle(0L, spFromInt, fontWeight, null, fontFamily, 0L, null, 0, lineHeight, platformStyle, lineHeightStyle, 15073241);
    }
}
