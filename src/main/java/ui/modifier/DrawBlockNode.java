/*
 * Modifier node that runs a stored draw callback and then draws the node's content. Instances come
 * from the int constructor, whose argument is ignored. drawBlock must be assigned before draw
 * runs.
 */
package ui.modifier;

import androidx.compose.ui.Modifier;

import drawing.DrawScope;
import drawing.SheetResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import node.DrawModifierNode;

import org.jetbrains.annotations.NotNull;

public final class DrawBlockNode extends Modifier.Node implements DrawModifierNode {
    @NotNull
    public Function1<? super DrawScope, Unit> drawBlock;

    // always throws a NullPointerException
    public DrawBlockNode() {
        if (true) {
            throw null;
        }
        super();
    }

    @Override
    public final void draw(@NotNull final SheetResult drawScope) {
        // The callback runs before drawContent, so whatever it draws lies beneath the content.
        this.drawBlock.invoke(drawScope);
        drawScope.drawContent();
    }

    public DrawBlockNode(int ignored) {
    }
}
