/*
 * Pairs a content color with a background color, both packed longs, and gives them value equality.
 * Two instances match only when Color.isEqual holds for both fields, and toString prints them
 * through Color.toColorString under the Multiplier label.
 */
package app.bones2;

import defaults.ColorDefaults;
import format.StringFormatUtils;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

public final class MultiplierColors {
    public final long content;
    public final long background;

    public MultiplierColors(long content, long background) {
        this.content = content;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiplierColors)) return false;
        MultiplierColors that = (MultiplierColors) other;
        if (!Color.isEqual(this.content, that.content)) return false;
        if (!Color.isEqual(this.background, that.background)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // hashCode equals Long.hashCode(content) * 31 + Long.hashCode(background). For example,
        // hashes 10 and 3 give 313.
        int result = Long.hashCode(this.content) * 31;
        return Long.hashCode(this.background) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringFormatUtils.concat("Multiplier(Content=", Color.toColorString(this.content), ", Background=",
                Color.toColorString(this.background), ")");
    }
}
