/*
 * Compose modifier node that handles rotary scroll events by passing each one to an optional
 * function. One function serves the pre-pass and the other the main pass, and a missing function
 * makes that pass return false.
 */
package rotary;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RotaryInputNode extends Modifier.Node implements RotaryScrollHandler {

    /**
     * Mutable, so the handler can be replaced on an existing node. A null value makes
     * onPreRotaryScrollEvent return false.
     */
    public Function1<? super RotaryScrollEvent, Boolean> preRotaryScrollHandler;

    /**
     * Handler for the main pass. The node stores whatever is assigned here, and its result is
     * returned to the caller unchanged.
     */
    public Function1<? super RotaryScrollEvent, Boolean> rotaryScrollHandler;

    public RotaryInputNode() {
        throw null;
    }

    @Override
    public final boolean onPreRotaryScrollEvent(@NotNull RotaryScrollEvent rotaryScrollEvent) {
        Function1<? super RotaryScrollEvent, Boolean> function1 = this.preRotaryScrollHandler;
        if (function1 != null) {
            return function1.invoke(rotaryScrollEvent).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onRotaryScrollEvent(@NotNull RotaryScrollEvent rotaryScrollEvent) {
        Function1<? super RotaryScrollEvent, Boolean> function1 = this.rotaryScrollHandler;
        if (function1 != null) {
            return function1.invoke(rotaryScrollEvent).booleanValue();
        }
        return false;
    }

    /**
     * Leaves both handlers null, so both event methods return false until handlers are assigned.
     */
    public RotaryInputNode(int i) {}
}
