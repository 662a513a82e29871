/*
 * Coroutine body that reports an enable-location tap to a result listener and then runs a
 * navigation callback. create makes a fresh copy carrying the same listener and callback. invoke
 * runs that copy's invokeSuspend directly, and nothing in the body suspends.
 */
package app.offers3;

import analytics.retailer.NearbyRetailerEvent;
import app.listeners.ResultListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.belvino.views.route.DorvaLioRouteKt$DorvaLioRoute$7", f = "DorvaLioRoute.kt", l = {}, m = "invokeSuspend")
public final class DorvaLioRouteSuspendLambda extends SuspendLambda implements Function1 {
    public final Function0<Unit> $onNavigate;
    public final ResultListener $viewModel;

    public DorvaLioRouteSuspendLambda(ResultListener resultListener, Function0<Unit> function0, Continuation<? super DorvaLioRouteSuspendLambda> continuation) {
        // Arity 1 matches Function1: the only argument is the continuation, so this body takes no
        // other input.
        super(1, (Continuation) continuation);
        this.$viewModel = resultListener;
        this.$onNavigate = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DorvaLioRouteSuspendLambda(this.$viewModel, this.$onNavigate, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((DorvaLioRouteSuspendLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event is sent before navigating, so the listener receives it even if the navigation
        // callback throws; if onFinished throws, navigation does not happen.
        this.$viewModel.onFinished(NearbyRetailerEvent.EnableLocationTapped.enableLocationTapped);
        this.$onNavigate.invoke();
        return Unit.INSTANCE;
    }
}
