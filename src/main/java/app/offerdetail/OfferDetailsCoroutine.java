/*
 * Suspend block that runs the stored callback when shouldInvoke is true and otherwise does
 * nothing, completing with Unit without ever suspending. invoke passes through create, which
 * builds a fresh instance carrying the same flag and callback, and then runs invokeSuspend on that
 * new instance at once, so each call works on its own copy.
 */
package app.offerdetail;

import app.offers.ui2.ZeroArgActionAdapter;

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

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.views.screens.OfferDetailsScreenKt$OfferDetailsScreen$2$1", f = "OfferDetailsScreen.kt", l = {}, m = "invokeSuspend")
public final class OfferDetailsCoroutine extends SuspendLambda implements Function2 {
    public final boolean shouldInvoke;
    public final Function0<Unit> callback;

    public OfferDetailsCoroutine(boolean shouldInvoke, ZeroArgActionAdapter callback, Continuation completion) {
        super(2, completion);
        this.shouldInvoke = shouldInvoke;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the callback gets a chance to run.
        ResultKt.throwOnFailure(result);

        if (this.shouldInvoke) {
            this.callback.invoke();
        }

        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // callback is declared as Function0 but the only constructor takes a ZeroArgActionAdapter,
        // so casting it back always holds.
        OfferDetailsCoroutine coroutine = new OfferDetailsCoroutine(this.shouldInvoke, (ZeroArgActionAdapter) this.callback, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OfferDetailsCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
