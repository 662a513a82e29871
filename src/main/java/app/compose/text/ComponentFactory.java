/*
 * Declares composable lookups that return observable state from a Composer, keyed by enabled and
 * error flags, with focus as a third flag for stateFor.
 */
package app.compose.text;

import org.jetbrains.annotations.NotNull;

import r1.oa_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface ComponentFactory extends oa_2 {

    @NotNull
    MutableState valueFor(boolean enabled, boolean error, Composer composer);

    @NotNull
    MutableState current(Composer composer);

    @NotNull
    State stateFor(boolean enabled, boolean error, boolean focused, Composer composer);
}
