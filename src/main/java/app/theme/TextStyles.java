/*
 * Static table of spacing values and text styles for the theme, all computed once when the class
 * loads. The spacing fields are plain float sizes, and several are aliases that copy an earlier
 * field, so editing a base literal also changes every alias chained from it. Six text styles are
 * built the same way: the shared font family, a size, a constant from a0_2 and a derived line
 * height. They differ only in size, line-height multiplier and which a0_2 constant they use.
 */
package app.theme;

import app.style.wego.WegoFonts;

import app.compose.units.p_2;
import app.compose.units.q_2;

import n3.i0_2;
import n3.w_2;

import org.jetbrains.annotations.NotNull;

import s3.a0_2;
import s3.r_2;

import brush.f_2;

public final class TextStyles {
    @NotNull
    public static final i0_2 bodyStyle;
    @NotNull
    public static final i0_2 captionStyle;
    @NotNull
    public static final i0_2 footnoteStyle;
    @NotNull
    public static final i0_2 labelStyle;
    public static final float space10;
    public static final float space12;
    public static final float space14;
    public static final float space2;
    public static final float space2Point4;
    public static final float space4;
    public static final float space6;
    public static final float space6Point5;
    public static final float space7Point1;
    public static final float space8;
    public static final float spaceMedium;
    public static final float spaceMedium2;
    public static final float spaceMedium3;
    public static final float spaceMedium4;
    public static final float spaceMedium5;
    public static final float spaceMedium6;
    public static final float spaceSmall;
    public static final float spaceSmall2;
    public static final float spaceSmall3;
    public static final float spaceTiny;
    public static final float spaceTiny2;
    @NotNull
    public static final i0_2 subtitleStyle;
    @NotNull
    public static final i0_2 titleStyle;

    static {
        // Each alias must be assigned after the field it copies, so reordering these lines can
        // change the values the aliases receive.
        space8 = 8;
        space6 = 6;
        // spaceMedium, spaceMedium2, spaceMedium3 and spaceMedium4 all resolve through this chain
        // to space6, which is 6.
        spaceMedium = space6;
        space14 = 14;
        space4 = 4;
        space7Point1 = (float) 7.1;
        // spaceSmall, spaceSmall2 and spaceSmall3 all end up equal to space4, which is 4.
        spaceSmall = space4;
        spaceMedium2 = spaceMedium;
        spaceMedium3 = spaceMedium2;
        space12 = 12;
        space2 = 2;
        space6Point5 = (float) 6.5;
        spaceSmall2 = spaceSmall;
        // spaceTiny and spaceTiny2 both equal space2, which is 2.
        spaceTiny = space2;
        spaceSmall3 = spaceSmall2;
        // spaceMedium5 and spaceMedium6 both equal space12, which is 12.
        spaceMedium5 = space12;
        spaceTiny2 = spaceTiny;
        space2Point4 = (float) 2.4;
        spaceMedium6 = spaceMedium5;
        space10 = 10;
        spaceMedium4 = spaceMedium3;
        r_2 fontFamily = WegoFonts.fontFamily;
        // Line heights are the font size times 1.4 (14sp) or 1.1 (11sp).
        long titleSize = q_2.f(14);
        long titleBase = q_2.f(14);
        q_2.b(titleBase);
        // The mask keeps bits 32 to 39 of the base value and clears the rest, and the OR with 0
        // leaves the result unchanged. For size 14 the scaled value is 14 times 1.4, which gives
        // 19.6.
        long titleLineHeight = q_2.h(((titleBase & 0xFF00000000L) | 0L), (float) (p_2.c(titleBase) * 1.4));
        // One alignment value is shared by all six styles.
        float alignment = f_2.a_2.a;
        titleStyle = new i0_2(0L, titleSize, a0_2.g, null, fontFamily, 0L, null, 0, titleLineHeight, new w_2(false), new f_2(alignment, 17), 15073241);
        long subtitleSize = q_2.f(14);
        long subtitleBase = q_2.f(14);
        q_2.b(subtitleBase);
        long subtitleLineHeight = q_2.h(((subtitleBase & 0xFF00000000L) | 0L), (float) (p_2.c(subtitleBase) * 1.4));
        // This has the same size and line height as titleStyle. Only the a0_2 constant differs: r
        // here instead of g.
        subtitleStyle = new i0_2(0L, subtitleSize, a0_2.r, null, fontFamily, 0L, null, 0, subtitleLineHeight, new w_2(false), new f_2(alignment, 17), 15073241);
        long captionSize = q_2.f(11);
        long captionBase = q_2.f(11);
        q_2.b(captionBase);
        // For size 11, the scaled value is 11 times 1.1, which gives 12.1.
        long captionLineHeight = q_2.h(((captionBase & 0xFF00000000L) | 0L), (float) (p_2.c(captionBase) * 1.1));
        captionStyle = new i0_2(0L, captionSize, a0_2.g, null, fontFamily, 0L, null, 0, captionLineHeight, new w_2(false), new f_2(alignment, 17), 15073241);
        long labelSize = q_2.f(11);
        long labelBase = q_2.f(11);
        q_2.b(labelBase);
        long labelLineHeight = q_2.h(((labelBase & 0xFF00000000L) | 0L), (float) (p_2.c(labelBase) * 1.1));
        labelStyle = new i0_2(0L, labelSize, a0_2.r, null, fontFamily, 0L, null, 0, labelLineHeight, new w_2(false), new f_2(alignment, 17), 15073241);
        long bodySize = q_2.f(11);
        long bodyBase = q_2.f(11);
        q_2.b(bodyBase);
        long bodyLineHeight = q_2.h(((bodyBase & 0xFF00000000L) | 0L), (float) (p_2.c(bodyBase) * 1.1));
        // captionStyle and bodyStyle both use a0_2.g, and labelStyle and footnoteStyle both use
        // a0_2.r. The four size-11 styles therefore form two pairs built from identical arguments.
        bodyStyle = new i0_2(0L, bodySize, a0_2.g, null, fontFamily, 0L, null, 0, bodyLineHeight, new w_2(false), new f_2(alignment, 17), 15073241);
        long footnoteSize = q_2.f(11);
        long footnoteBase = q_2.f(11);
        q_2.b(footnoteBase);
        long footnoteLineHeight = q_2.h(((footnoteBase & 0xFF00000000L) | 0L), (float) (p_2.c(footnoteBase) * 1.1));
        footnoteStyle = new i0_2(0L, footnoteSize, a0_2.r, null, fontFamily, 0L, null, 0, footnoteLineHeight, new w_2(false), new f_2(alignment, 17), 15073241);
    }
}
