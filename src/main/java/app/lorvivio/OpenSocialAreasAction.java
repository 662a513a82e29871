/*
 * Navigates to the Direction that NavGraphMainDirections.Companion.socialAction returns for
 * SocialAreas.PLAY, reusing MainTabNavigator.slideRightOptions as the navigation options. Run as a
 * coroutine body with no suspension point, it holds only a NavController2. create binds a copy of
 * it to a new continuation, and invoke chains create and invokeSuspend before returning Unit.
 */
package app.lorvivio;

import com.eldatra.data.social.api.enums.SocialAreas;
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

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.views.nav.LorriTecNavHostKt$onActivityItemClicked$6", f = "LorriTecNavHost.kt", l = {}, m = "invokeSuspend")
public final class OpenSocialAreasAction extends SuspendLambda implements Function2 {
    public final NavController2 navigator;

    public OpenSocialAreasAction(NavController2 navController2, Continuation<? super OpenSocialAreasAction> continuation) {
        // Arity 2 fits the (scope, continuation) pair that invoke takes as a Function2.
        super(2, (Continuation) continuation);
        this.navigator = navController2;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenSocialAreasAction(this.navigator, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenSocialAreasAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so no Direction is built in that case.
        ResultKt.throwOnFailure(obj);
        // The area is a fixed constant, so every run yields the same Direction whatever the caller
        // passes.
        Direction socialAction = NavGraphMainDirections.Companion.socialAction(SocialAreas.PLAY);
        NavigationOptions navOptions = MainTabNavigator.slideRightOptions;
        this.navigator.navigate(socialAction, navOptions);
        return Unit.INSTANCE;
    }
}
