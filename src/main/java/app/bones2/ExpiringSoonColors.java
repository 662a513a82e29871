/*
 * Wraps two packed color longs, content and background, as an immutable value. equals compares
 * each pair with Color.isEqual, hashCode folds both longs together with the usual 31 multiplier,
 * and toString prints them with Color.toColorString under the label ExpiringSoon.
 */
package app.bones2;

import defaults.ColorDefaults;
import format.StringFormatUtils;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

public final class ExpiringSoonColors {
    public final long content;
    public final long background;

    public ExpiringSoonColors(long content, long background) {
        this.content = content;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpiringSoonColors)) return false;
        ExpiringSoonColors that = (ExpiringSoonColors) other;
        if (!Color.isEqual(this.content, that.content)) return false;
        if (!Color.isEqual(this.background, that.background)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // The result is Long.hashCode(content) * 31 + Long.hashCode(background). Hashes 2 and 5
        // give 2 * 31 + 5 = 67, and swapping the colors gives 5 * 31 + 2 = 157.
        int result = Long.hashCode(this.content) * 31;
        return Long.hashCode(this.background) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringFormatUtils.concat("ExpiringSoon(Content=", Color.toColorString(this.content), ", Background=",
                Color.toColorString(this.background), ")");
    }
}
