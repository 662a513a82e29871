/*
 * Opens, as a single-step coroutine body, the Direction that
 * NavGraphMainDirections.Companion.composeGameAction returns for the POINTS_HUB daily reward entry
 * point, with MainTabNavigator.slideRightOptions as the navigation options. Only the
 * NavController2 is captured. create copies it into a new instance tied to the given continuation,
 * and invoke runs that copy's invokeSuspend with Unit. The body has no suspension point, so it
 * navigates and returns Unit in one call.
 */
package app.lorvivio;

import com.lanlevan.lanlevan.NavGraphMainDirections;
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardCTAEntryPoint;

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

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.views.nav.LorriTecNavHostKt$lorriTecRoute$1$5$1", f = "LorriTecNavHost.kt", l = {}, m = "invokeSuspend")
public final class OpenDailyRewardAction extends SuspendLambda implements Function2 {
    public final NavController2 navigator;

    public OpenDailyRewardAction(NavController2 navController2, Continuation<? super OpenDailyRewardAction> continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.navigator = navController2;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenDailyRewardAction(this.navigator, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenDailyRewardAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The entry point is fixed to POINTS_HUB rather than taken from a field, so every run
        // builds the same Direction.
        Direction composeGameAction = NavGraphMainDirections.Companion.composeGameAction(DailyRewardCTAEntryPoint.POINTS_HUB);
        NavigationOptions navOptions = MainTabNavigator.slideRightOptions;
        this.navigator.navigate(composeGameAction, navOptions);
        return Unit.INSTANCE;
    }
}
