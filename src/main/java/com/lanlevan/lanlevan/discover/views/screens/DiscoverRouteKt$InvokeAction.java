/*
 * Adapts one no-argument action into a two-argument coroutine body, a SuspendLambda that also
 * implements Function2, which DiscoverRoute hands to b2.a0_2.f. invoke (scope and continuation)
 * and invokeSuspend (result) each pass their value to BuildersKt.m, run the stored action and
 * return Unit. create builds a new instance around the same action for the continuation it is
 * given.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.discover.views.screens.DiscoverRouteKt$DiscoverRoute$6$1", f = "DiscoverRoute.kt", l = {}, m = "invokeSuspend")
public final class DiscoverRouteKt$InvokeAction extends SuspendLambda implements Function2 {
    // Holds the window-settings callback passed in by DiscoverRoute; it is final, so every
    // instance built by create runs the same callback.
    public final Function0<Unit> action;

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        Function0<Unit> target;
        new DiscoverRouteKt$InvokeAction(target = action, continuation);
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.BuildersKt.m(unit);
        target.invoke();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.BuildersKt.m(result);
        action.invoke();
        return Unit.INSTANCE;
    }

    public DiscoverRouteKt$InvokeAction(Function0<Unit> action, Continuation<? super DiscoverRouteKt$InvokeAction> continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DiscoverRouteKt$InvokeAction(action, (Continuation) continuation);
    }
}
