/*
 * Passes one scale factor for both axes to a_2.b, or returns the modifier unchanged when the
 * factor is exactly 1.
 */
package ui.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.a_2;

import org.jetbrains.annotations.NotNull;

public final class ScaleModifiersKt {
    @NotNull
    public static final Modifier applyUniformScale(@NotNull Modifier modifier, float scale) {
        // Any factor other than exactly 1.0f, e.g. 2.0f, reaches a_2.b as (2, 2); 1.0f returns the
        // input.
        if (scale != 1.0f || scale != 1.0f) {
            return a_2.b(modifier, scale, scale, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 131068);
        }
        return modifier;
    }
}
