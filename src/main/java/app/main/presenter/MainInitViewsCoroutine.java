/*
 * One-argument suspend lambda whose body only checks its incoming result and returns Unit, doing
 * no other work. Instances are made through the (arity, continuation) constructor, which create
 * calls with arity 1 to match Function1.
 */
package app.main.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.MainPresenter$initViews$3", f = "MainPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: MainPresenter.kt */
public final class MainInitViewsCoroutine extends SuspendLambda implements Function1 {
    public MainInitViewsCoroutine() {
        if (true) {
            throw null;
        }
        super(0);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> cVar) {
        // Uses the two-argument constructor, passing arity 1 and the caller's continuation.
        return (Continuation<Unit>) (Continuation) new MainInitViewsCoroutine(1, cVar);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MainInitViewsCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if obj is a failed Result; invoke passes Unit, so that path
        // always reaches the return.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public MainInitViewsCoroutine(int arity, Continuation cVar) {
        super(arity, cVar);
    }
}
