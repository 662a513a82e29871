/*
 * Two helpers that pass a modifier to a_2.b with all six floats at 0 and the boolean true: one
 * also passes the given shape, the other passes null.
 */
package ui.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.a_2;

import org.jetbrains.annotations.NotNull;

import shape.TextStyleHolder;

public final class ClipModifiersKt {
    @NotNull
    public static final Modifier clipWithShape(@NotNull Modifier modifier, @NotNull TextStyleHolder shape) {
        // Unlike the alpha and scale helpers, this one never returns the input unchanged; every
        // call goes through a_2.b.
        return a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    @NotNull
    public static final Modifier clipToBounds(@NotNull Modifier modifier) {
        return a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }
}
