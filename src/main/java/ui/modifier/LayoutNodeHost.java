/*
 * Draw modifier node that also takes an onReset callback.
 */
package ui.modifier;

import node.DrawModifierNode;

public interface LayoutNodeHost extends DrawModifierNode {
    void onReset();
}
