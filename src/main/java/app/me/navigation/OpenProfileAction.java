/*
 * Suspend lambda that captures a LorriTec navigator and a navigation controller; when run, it
 * hands the controller to openLorriTec with the PROFILE source. It has no suspension points, so
 * invoke creates a fresh copy through create and runs it to completion in one call, returning
 * Unit.
 */
package app.me.navigation;

import pointshubdata.LorriTecSource;

import nav.NavController2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ResultKt;

import lorritec.LorriTecNavigator;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

import coroutinescore.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.me.views.navigation.MeTabNavHostKt$routeMe$1$12$1", f = "MeTabNavHost.kt", l = {}, m = "invokeSuspend")
public final class OpenProfileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LorriTecNavigator $navigator;
    public final NavController2 $navController;

    public OpenProfileAction(LorriTecNavigator lorriTecNavigator, NavController2 navController, Continuation<? super OpenProfileAction> continuation) {
        super(2, (Continuation) continuation);
        this.$navigator = lorriTecNavigator;
        this.$navController = navController;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Copies both captured references into the new instance; only the continuation differs.
        return (Continuation<Unit>) (Continuation) new OpenProfileAction(this.$navigator, this.$navController, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenProfileAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so openLorriTec is not called in that case.
        ResultKt.throwOnFailure(result);
        // The source is fixed to PROFILE and the third argument to null on every run.
        LorriTecSource source = LorriTecSource.PROFILE;
        this.$navigator.openLorriTec(this.$navController, source, null);
        return Unit.INSTANCE;
    }
}
