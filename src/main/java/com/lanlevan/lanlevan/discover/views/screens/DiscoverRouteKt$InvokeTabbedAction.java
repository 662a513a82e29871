/*
 * Has the same shape as the action wrapper used by DiscoverRoute, but TabbedDiscoverRoute builds
 * it around its own setWindowSettings callback. It is a SuspendLambda implementing Function2:
 * invoke and invokeSuspend each pass their value to BuildersKt.m, run the stored action once and
 * return Unit. create copies the action into a fresh instance tied to the supplied continuation.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.discover.views.screens.DiscoverRouteKt$TabbedDiscoverRoute$2$1", f = "DiscoverRoute.kt", l = {}, m = "invokeSuspend")
public final class DiscoverRouteKt$InvokeTabbedAction extends SuspendLambda implements Function2 {
    // Set once in the constructor; create passes it on, so each new instance runs the same
    // callback.
    public final Function0<Unit> action;

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        Function0<Unit> target;
        new DiscoverRouteKt$InvokeTabbedAction(target = action, continuation);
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

    public DiscoverRouteKt$InvokeTabbedAction(Function0<Unit> action, Continuation<? super DiscoverRouteKt$InvokeTabbedAction> continuation) {
        super(2, (Continuation) continuation);
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DiscoverRouteKt$InvokeTabbedAction(action, (Continuation) continuation);
    }
}
