/*
 * Opens a destination built from a captured route string, as a coroutine body that never suspends.
 * The route goes to NavGraphMainDirections.Companion.discoverBrandDetailAction together with the
 * shared NavGraphMainDirections.actions object. The resulting Direction is passed to navigate with
 * slideRightOptions. create makes a new instance with the same navigator and route for each
 * continuation, and invoke chains create and invokeSuspend.
 */
package app.lorvivio;

import com.lanlevan.lanlevan.NavGraphMainDirections;

import app.navigation.MainTabNavigator;

import routing.Direction;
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

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.views.nav.LorriTecNavHostKt$lorriTecRoute$1$2$1", f = "LorriTecNavHost.kt", l = {}, m = "invokeSuspend")
public final class OpenFeedAction extends SuspendLambda implements Function2 {
    public final NavController2 navigator;
    public final String route;

    public OpenFeedAction(NavController2 navController2, String str, Continuation<? super OpenFeedAction> continuation) {
        super(2, (Continuation) continuation);
        this.navigator = navController2;
        this.route = str;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenFeedAction(this.navigator, this.route, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenFeedAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value, so navigate is not reached in that case.
        ResultKt.throwOnFailure(obj);
        // The route reaches the direction builder exactly as it was captured at construction.
        Direction discoverBrandDetailAction = NavGraphMainDirections.Companion.discoverBrandDetailAction(NavGraphMainDirections.actions, this.route);
        NavigationOptions navOptions = MainTabNavigator.slideRightOptions;
        this.navigator.navigate(discoverBrandDetailAction, navOptions);
        return Unit.INSTANCE;
    }
}
