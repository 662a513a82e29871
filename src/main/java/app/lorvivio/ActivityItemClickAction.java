/*
 * Runs, as a one-step coroutine body, a navigation from an activity feed item to a social profile.
 * The constructor captures a NavController2 and the clicked ActivityFeedItem. create copies both
 * into a fresh instance bound to a new continuation, and invoke chains create with invokeSuspend,
 * so each launch runs on its own copy. invokeSuspend never suspends: it builds the Direction,
 * hands it to navigate in a single pass and returns Unit.
 */
package app.lorvivio;

import com.eldatra.data.social.api.enums.FriendsConnectionStatus;
import com.eldatra.data.social.api.models.ActivityFeedItem;
import com.lanlevan.lanlevan.SocialNavDirections;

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

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.views.nav.LorriTecNavHostKt$onActivityItemClicked$1", f = "LorriTecNavHost.kt", l = {}, m = "invokeSuspend")
public final class ActivityItemClickAction extends SuspendLambda implements Function2 {
    public final NavController2 navigator;
    public final ActivityFeedItem item;

    public ActivityItemClickAction(NavController2 navController2, ActivityFeedItem activityFeedItem, Continuation<? super ActivityItemClickAction> continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation) that invoke accepts.
        super(2, (Continuation) continuation);
        this.navigator = navController2;
        this.item = activityFeedItem;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The obj argument is not used; only the captured navigator and item carry over, so the
        // copy behaves the same as the instance it came from.
        return (Continuation<Unit>) (Continuation) new ActivityItemClickAction(this.navigator, this.item, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityItemClickAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed resume never reaches
        // navigate.
        ResultKt.throwOnFailure(obj);
        // 12 leaves the last two optional arguments at their defaults
        Direction socialProfileDefault = SocialNavDirections.toSocialProfileDefault(this.item.activityObject, FriendsConnectionStatus.FRIENDS, null, 12);
        NavigationOptions navOptions = MainTabNavigator.slideRightOptions;
        this.navigator.navigate(socialProfileDefault, navOptions);
        return Unit.INSTANCE;
    }
}
