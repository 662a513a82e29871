/*
 * Suspend block that, while expandedState holds true, calls listState.a() and then sets
 * expandedState to false; when it holds false it does nothing. Two runs in a row therefore call
 * a() only once, unless something sets the flag back to true in between. invoke builds a fresh
 * instance with the same two references through create and runs it immediately.
 */
package app.offerdetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o2.t_2;

import org.jetbrains.annotations.NotNull;

import y1.i1_2;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.views.screens.OfferRetailersScreenKt$RetailerScreenFixedContent$1$1", f = "OfferRetailersScreen.kt", l = {}, m = "invokeSuspend")
public final class RetailerFixedContentCoroutine extends SuspendLambda implements Function2 {
    public final t_2 listState;
    public final i1_2<Boolean> expandedState;

    public RetailerFixedContentCoroutine(t_2 listState, i1_2<Boolean> expandedState, Continuation<? super RetailerFixedContentCoroutine> completion) {
        super(2, (Continuation) completion);
        this.listState = listState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // getValue() yields a Boolean that is unboxed here, so a null value throws
        // NullPointerException.
        if (this.expandedState.getValue().booleanValue()) {
            listState.a();
            // Cleared only after a() returns; if a() throws, the flag stays true and the next run
            // tries again.
            expandedState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        RetailerFixedContentCoroutine coroutine = new RetailerFixedContentCoroutine(listState, expandedState, (Continuation) completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetailerFixedContentCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
