/*
 * Passes a transparency value to a_2.b in its sixth float argument, or returns the modifier
 * unchanged when the value is exactly 0.
 */
package ui.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.a_2;

import org.jetbrains.annotations.NotNull;

public final class TransparencyModifiersKt {
    @NotNull
    public static final Modifier applyTransparency(@NotNull Modifier modifier, float transparency) {
        // Zero leaves the input as is; -0.0f also compares equal to 0 and returns the input too,
        // while 0.5f goes through a_2.b.
        if (transparency == 0.0f) {
            return modifier;
        }
        return a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, transparency, null, false, 130815);
    }
}
