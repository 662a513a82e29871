/*
 * Packages a single navigation step as a Kotlin suspend lambda that captures a navigation
 * controller. When run, it navigates with HelpCenterDirections' global help-center action and
 * MainTabNavigator's slide-right options. It never suspends: invoke builds a fresh copy through
 * create and then executes that copy's body immediately.
 */
package app.me.navigation;

import app.navigation.MainTabNavigator;

import app.ui.util.NavigationHelper;

import com.lanlevan.lanlevan.HelpCenterDirections;

import nav.NavController2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ResultKt;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

import coroutinescore.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.me.views.navigation.MeTabNavHostKt$routeMe$1$8$1", f = "MeTabNavHost.kt", l = {}, m = "invokeSuspend")
public final class NavigateAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NavController2 $navController;

    public NavigateAction(NavController2 navController2, Continuation<? super NavigateAction> continuation) {
        // Arity 2 matches the scope-plus-continuation signature of Function2.
        super(2, (Continuation) continuation);
        this.$navController = navController2;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each call to create yields a new lambda bound to the same controller and the given
        // continuation, so one captured instance can be launched repeatedly.
        return (Continuation<Unit>) (Continuation) new NavigateAction(this.$navController, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failure result was passed in, before any navigation happens.
        ResultKt.throwOnFailure(result);
        NavigationHelper.navigate(this.$navController, HelpCenterDirections.actionGlobalHelpCenterComposeFragmentWithDefault$default(3, null), MainTabNavigator.slideRightOptions);
        return Unit.INSTANCE;
    }
}
