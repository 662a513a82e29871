/*
 * Modifier node contract that receives each rotary scroll event in two calls, a pre-pass and a
 * main pass, each returning a boolean.
 */
package rotary;

import node.ModifierNode;

import org.jetbrains.annotations.NotNull;

public interface RotaryScrollHandler extends ModifierNode {
    boolean onPreRotaryScrollEvent(@NotNull RotaryScrollEvent event);

    boolean onRotaryScrollEvent(@NotNull RotaryScrollEvent event);
}
