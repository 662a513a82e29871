/*
 * Passes a modifier and an alpha value to a_2.b, or returns the modifier unchanged when alpha is
 * exactly 1.
 */
package ui.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.a_2;

import org.jetbrains.annotations.NotNull;

public final class AlphaModifiersKt {
    @NotNull
    public static final Modifier applyAlpha(@NotNull Modifier modifier, float alpha) {
        // The comparison is exact: 0.999f still goes through a_2.b, and only 1.0f returns the
        // input.
        if (alpha == 1.0f) {
            return modifier;
        }
        return a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, null, true, 126971);
    }
}
