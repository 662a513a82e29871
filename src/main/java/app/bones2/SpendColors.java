/*
 * Stores a content and a background color as packed longs with value semantics. Instances are
 * equal only when both fields pass Color.isEqual, and toString labels the pair Spend.
 */
package app.bones2;

import defaults.ColorDefaults;
import format.StringFormatUtils;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

public final class SpendColors {
    public final long content;
    public final long background;

    public SpendColors(long content, long background) {
        this.content = content;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpendColors)) return false;
        SpendColors that = (SpendColors) other;
        if (!Color.isEqual(this.content, that.content)) return false;
        if (!Color.isEqual(this.background, that.background)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // Gives Long.hashCode(content) * 31 + Long.hashCode(background). Hashes 1 and 1 give 32,
        // and hashes 0 and 7 give 7.
        int result = Long.hashCode(this.content) * 31;
        return Long.hashCode(this.background) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringFormatUtils.concat("Spend(Content=", Color.toColorString(this.content), ", Background=",
                Color.toColorString(this.background), ")");
    }
}
