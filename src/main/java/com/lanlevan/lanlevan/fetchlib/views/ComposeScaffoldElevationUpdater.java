/*
 * A suspend lambda, bound to a ComposeView and its ComposeScaffold, that sets the view's elevation
 * from the scaffold's state. invoke builds a fresh copy through create and runs invokeSuspend at
 * once; the body never suspends, so one call does all the work. If neither the global bottom sheet
 * nor the loading indicator is shown, it collapses the sheet and drops the view's elevation;
 * otherwise it raises it to Float.MAX_VALUE.
 */
package com.lanlevan.lanlevan.fetchlib.views;

import androidx.compose.ui.platform.ComposeView;

import continuation.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

@DebugMetadata(c = "com.lanlevan.lanlevan.fetchlib.views.ComposeScaffold$1$1$1$2", f = "ComposeScaffold.kt", l = {}, m = "invokeSuspend")
public final class ComposeScaffoldElevationUpdater extends SuspendLambda implements Function2 {
    public final ComposeScaffold $composeScaffold;
    public final ComposeView $this_apply;

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ComposeScaffoldElevationUpdater(this.$this_apply, this.$composeScaffold, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ComposeScaffoldElevationUpdater) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        float f;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block is resumed with a failure result instead of running the body.
        ResultKt.throwOnFailure(obj);
        if (!this.$composeScaffold.getGlobalBottomSheetState().sheet.isShown() && !ComposeScaffold.access$isLoadingShown(this.$composeScaffold)) {
            this.$composeScaffold.getGlobalBottomSheetState().collapse();
            // Float.MIN_VALUE is the smallest positive float, not a negative number, so the view
            // sits just above zero elevation.
            f = Float.MIN_VALUE;
        } else {
            f = Float.MAX_VALUE;
        }
        this.$this_apply.setElevation(f);
        return Unit.INSTANCE;
    }

    public ComposeScaffoldElevationUpdater(ComposeView composeView, ComposeScaffold composeScaffold, Continuation<? super ComposeScaffoldElevationUpdater> continuation) {
        // 2 is the lambda's arity, matching the two arguments invoke takes.
        super(2, (Continuation) continuation);
        this.$this_apply = composeView;
        this.$composeScaffold = composeScaffold;
    }
}
