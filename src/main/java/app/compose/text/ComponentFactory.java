package app.compose.text;

import org.jetbrains.annotations.NotNull;

import r1.oa_2;

import y1.i1_2;
import y1.k_2;
import y1.o3_2;

/**
 * Supplies colour values for a text component, chosen by its enabled, error and focus flags.
 */
public interface ComponentFactory extends oa_2 {

    @NotNull
    i1_2 valueFor(boolean enabled, boolean error, k_2 composer);

    @NotNull
    i1_2 current(k_2 composer);

    @NotNull
    o3_2 stateFor(boolean enabled, boolean error, boolean focused, k_2 composer);
}
