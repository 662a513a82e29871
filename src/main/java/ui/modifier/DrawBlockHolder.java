/*
 * Mutable box for one draw callback over SheetResult; DensityDelegate.setDrawBlock fills one and
 * keeps it as pendingBlock.
 */
package ui.modifier;

import drawing.SheetResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DrawBlockHolder {
    @NotNull
    public Function1<? super SheetResult, Unit> block;
}
