/*
 * Keeps nine colors, gray400 through black, as packed longs in one immutable value. equals
 * compares each field with Color.isEqual in declaration order and stops at the first difference.
 * hashCode and toString walk the same order, so the constructor, equals, hashCode and toString
 * must all change together when a color is added.
 */
package app.bones2;

import builders.BuilderHelper;
import common.ListJoiner;
import defaults.ColorDefaults;
import androidx.compose.ui.graphics.Color;
import strings.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public final class NeutralColors {
    public final long gray400;
    public final long gray200;
    public final long gray100;
    public final long white;
    public final long border;
    public final long defaultAlt;
    public final long gray800;
    public final long gray900;
    public final long black;

    public NeutralColors(long gray400, long gray200, long gray100, long white, long border, long defaultAlt, long gray800, long gray900, long black) {
        this.gray400 = gray400;
        this.gray200 = gray200;
        this.gray100 = gray100;
        this.white = white;
        this.border = border;
        this.defaultAlt = defaultAlt;
        this.gray800 = gray800;
        this.gray900 = gray900;
        this.black = black;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeutralColors)) return false;
        NeutralColors that = (NeutralColors) other;
        if (!Color.isEqual(this.gray400, that.gray400)) return false;
        if (!Color.isEqual(this.gray200, that.gray200)) return false;
        if (!Color.isEqual(this.gray100, that.gray100)) return false;
        if (!Color.isEqual(this.white, that.white)) return false;
        if (!Color.isEqual(this.border, that.border)) return false;
        if (!Color.isEqual(this.defaultAlt, that.defaultAlt)) return false;
        if (!Color.isEqual(this.gray800, that.gray800)) return false;
        if (!Color.isEqual(this.gray900, that.gray900)) return false;
        if (!Color.isEqual(this.black, that.black)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // Seeded with Long.hashCode(gray400) * 31. gray200 through gray900 are then folded in one
        // at a time by nested ListJoiner.combine calls with 31; the innermost call handles gray200
        // and the outermost handles gray900.
        int result = ListJoiner.combine(ListJoiner.combine(ListJoiner.combine(ListJoiner.combine(ListJoiner.combine(
                ListJoiner.combine(ListJoiner.combine(Long.hashCode(this.gray400) * 31, 31, this.gray200), 31,
                        this.gray100), 31, this.white), 31, this.border), 31, this.defaultAlt), 31, this.gray800), 31,
                this.gray900);
        // black is kept out of the chain and added last, matching the seed-then-add pattern used
        // for the first field.
        return Long.hashCode(this.black) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // All nine colors are converted up front with Color.toColorString, so the builder calls
        // below only append ready strings.
        String gray400Text = Color.toColorString(this.gray400);
        String gray200Text = Color.toColorString(this.gray200);
        String gray100Text = Color.toColorString(this.gray100);
        String whiteText = Color.toColorString(this.white);
        String borderText = Color.toColorString(this.border);
        String defaultAltText = Color.toColorString(this.defaultAlt);
        String gray800Text = Color.toColorString(this.gray800);
        String gray900Text = Color.toColorString(this.gray900);
        String blackText = Color.toColorString(this.black);
        // The output begins with Neutral( rather than the class name. Each builder call ends with
        // the next field's label, and ToStringHelper.finish adds the black value and the closing
        // parenthesis.
        StringBuilder builder = BuilderHelper.newBuilder("Neutral(Gray400=", gray400Text, ", Gray200=", gray200Text,
                ", Gray100=");
        BuilderHelper.appendAll(builder, gray100Text, ", White=", whiteText, ", Border=");
        BuilderHelper.appendAll(builder, borderText, ", DefaultAlt=", defaultAltText, ", Gray800=");
        BuilderHelper.appendAll(builder, gray800Text, ", Gray900=", gray900Text, ", Black=");
        return ToStringHelper.finish(builder, blackText, ")");
    }
}
