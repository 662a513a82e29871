/*
 * Wraps a single packed color long, dark, with equality through Color.isEqual and a string form
 * labelled Underlay.
 */
package app.bones2;

import app.handlers.PathFormatter;
import defaults.ColorDefaults;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

public final class UnderlayColors {
    public final long dark;

    public UnderlayColors(long dark) {
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnderlayColors)) return false;
        UnderlayColors that = (UnderlayColors) other;
        if (!Color.isEqual(this.dark, that.dark)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.companion;
        ColorDefaults.Companion defaultsCompanion = ColorDefaults.companion;
        // A single field needs no 31 multiplier. Long.hashCode XORs the high and low 32 bits, so a
        // dark value of 1 hashes to 1.
        return Long.hashCode(this.dark);
    }

    @Override
    @NotNull
    public final String toString() {
        // PathFormatter.concat joins the label, the color text and the closing parenthesis into
        // one string.
        return PathFormatter.concat("Underlay(Dark=", Color.toColorString(this.dark), ")");
    }
}
