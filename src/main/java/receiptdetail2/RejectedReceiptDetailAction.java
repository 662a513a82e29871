/*
 * Runs a stored callback once as a coroutine body and completes with Unit. invoke builds a fresh
 * copy through create and calls invokeSuspend on it directly, so each invoke runs the callback
 * exactly once. The CoroutineScope argument is cast and then ignored by create.
 */
package receiptdetail2;

import phoneverification.ui.ActionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n31.ResultKt;

import org.jetbrains.annotations.NotNull;

import q31.Continuation;

import r31.CoroutineSingletons;

import s31.DebugMetadata;
import s31.SuspendLambda;

import x61.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.views.screens.RejectedReceiptDetailScreenKt$RejectedReceiptDetailScreen$1$1", f = "RejectedReceiptDetailScreen.kt", l = {}, m = "invokeSuspend")
public final class RejectedReceiptDetailAction extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onAction;

    public RejectedReceiptDetailAction(ActionReference function0, Continuation continuation) {
        super(2, continuation);
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RejectedReceiptDetailAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The field always holds the ActionReference passed to the constructor, so the cast back
        // to ActionReference succeeds.
        return (Continuation<Unit>) (Continuation) new RejectedReceiptDetailAction((ActionReference) this.$onAction, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // There is no suspension point, so the callback runs synchronously on whichever thread
        // calls invokeSuspend.
        this.$onAction.invoke();
        return Unit.a;
    }
}
