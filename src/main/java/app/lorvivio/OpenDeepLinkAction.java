/*
 * Navigates to a route string held by the action, run as a one-step coroutine body. The navigator
 * and route are captured at construction. create copies both into a fresh instance for the new
 * continuation, and invoke runs that copy's invokeSuspend. Unlike the Direction-based actions,
 * navigation goes through the static NavController2.navigateTo with the raw route and
 * slideRightOptions.
 */
package app.lorvivio;

import app.navigation.MainTabNavigator;

import routing.NavController2;
import routing.NavigationOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.views.nav.LorriTecNavHostKt$lorriTecRoute$1$3$1", f = "LorriTecNavHost.kt", l = {}, m = "invokeSuspend")
public final class OpenDeepLinkAction extends SuspendLambda implements Function2 {
    public final NavController2 navigator;
    public final String route;

    public OpenDeepLinkAction(NavController2 navController2, String str, Continuation<? super OpenDeepLinkAction> continuation) {
        super(2, (Continuation) continuation);
        this.navigator = navController2;
        this.route = str;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenDeepLinkAction(this.navigator, this.route, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here; a scope
        // that passes the cast is then ignored by create.
        return ((OpenDeepLinkAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before navigateTo runs.
        ResultKt.throwOnFailure(obj);
        NavigationOptions navOptions = MainTabNavigator.slideRightOptions;
        // 4 leaves the last optional argument at its default
        NavController2.navigateTo(this.navigator, this.route, navOptions, 4);
        return Unit.INSTANCE;
    }
}
