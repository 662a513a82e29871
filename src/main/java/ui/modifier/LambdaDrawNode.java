package ui.modifier;

import androidx.compose.ui.Modifier;

import drawing.SheetResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import node.DrawModifierNode;

import org.jetbrains.annotations.NotNull;

/**
 * Modifier node whose drawing is only its stored callback. Unlike DrawBlockNode it makes no
 * drawContent call, so content appears only if the callback draws it.
 */
public final class LambdaDrawNode extends Modifier.Node implements DrawModifierNode {
    @NotNull
    public Function1<? super SheetResult, Unit> drawBlock;

    // always throws a NullPointerException
    public LambdaDrawNode() {
        if (true) {
            throw null;
        }
        super();
    }

    @Override
    public final void draw(@NotNull final SheetResult drawScope) {
        // Nothing else is drawn after this call; drawBlock must be set first.
        this.drawBlock.invoke(drawScope);
    }

    public LambdaDrawNode(int ignored) {
    }
}
