/*
 * Suspend block that calls the stored onAction callback once each time it runs and completes with
 * Unit without suspending. invoke copies the callback into a new instance through create and runs
 * invokeSuspend on that copy.
 */
package app.offerdetail;

import app.offers.ui2.ScreenViewCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.views.screens.OfferRetailersScreenKt$OfferRetailersScreen$2$1$1$1", f = "OfferRetailersScreen.kt", l = {}, m = "invokeSuspend")
public final class OfferRetailersCoroutine extends SuspendLambda implements Function2 {
    public final Function0<Unit> onAction;

    public OfferRetailersCoroutine(ScreenViewCallback onAction, Continuation completion) {
        super(2, completion);
        this.onAction = onAction;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so onAction is skipped in that case.
        ResultKt.throwOnFailure(result);

        this.onAction.invoke();
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        OfferRetailersCoroutine coroutine = new OfferRetailersCoroutine((ScreenViewCallback) this.onAction, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope, so the cast only has to succeed; a null scope passes and a
        // non-scope object throws ClassCastException.
        return ((OfferRetailersCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
