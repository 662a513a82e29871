/*
 * Builds the Me settings screen for a navigation destination. It keeps one coroutine scope across
 * recompositions and reads the activity and analytics listener from composition locals. It wraps
 * the controllers, event bus, dialog launcher and session state in callback objects and passes
 * them all to SettingsScreen. navController goes to the help and Me navigation actions, while
 * hostController goes to the inbox, analytics, host, scoped analytics and launch actions. The
 * callback objects are rebuilt on every recomposition; only the scope is remembered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.me.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.analytics.actions.AnalyticsNavigateAction
import app.account.settings.SettingsScreen
import clubs.router.ClubsRouter
import app.clubs.navigation.ClubsRouterAction
import app.common.actions.ScopedAnalyticsAction
import playstore.GoToPlayStore as DialogLauncher
import app.me.viewmodels.PointsHistoryViewModel as MultiActionHandler
import app.navigation.actions.NavControllerAction
import app.di3.LocalNavigatorProvider
import app.common.android.findActivity
import kotlin.coroutines.EmptyCoroutineContext
import org.greenrobot.eventbus.EventBus

internal class ScreenComposable(
    private val themeHost: ClubsRouter,
    private val navController: NavHostController,
    private val hostController: NavController,
    private val eventBus: EventBus,
    private val dialogs: DialogLauncher,
    private val sessionState: MultiActionHandler,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Coroutine scope remembered for the lifetime of this composition
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        // The scope is created only when nothing is remembered yet, on first composition; later
        // recompositions read back the same wrapper.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = CompositionScopedCoroutineScopeCanceller(
                createCompositionCoroutineScope(EmptyCoroutineContext, composer),
            )
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        // Both scopedAnalyticsAction and launchAction receive this scope, so their coroutines
        // share its lifetime.
        val coroutineScope = (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()
        // ActivityCallbackAction takes this value and skips launching the dialog when it is null.
        val activity = composer.consume(LocalContext).findActivity()
        // The app's analytics listener, as getNavigator() reads it.
        val analytics = composer.consume(LocalNavigatorProvider).invoke()
        // The integer arguments pick a branch inside each action class; NavigateToInboxAction and
        // ScopedLaunchLambda use 0 for the navigation and coroutine branches shown in their files.
        val clubsAction = ClubsRouterAction(themeHost, 1)
        val helpAction = NavigateToHelpRoute(navController)
        // Kind 0 sends hostController to the global inbox with the main tab options.
        val inboxAction = NavigateToInboxAction(0, hostController)
        // The referral and pelmedor actions share analytics and eventBus; each logs its event
        // before posting a navigation event.
        val referralAction = ReferralInviteClickAction(analytics, eventBus)
        val pelmedorAction = PelmedorClickAction(analytics, eventBus)
        val analyticsNavigateAction = AnalyticsNavigateAction(2, analytics, hostController)
        val hostAction = NavControllerAction(hostController, 3)
        val scopedAnalyticsAction = ScopedAnalyticsAction(1, analytics, coroutineScope, hostController)
        val activityAction = ActivityCallbackAction(activity, dialogs)
        val meNavigationAction = MeNavigationAction(navController)
        // Kind 0 runs sessionState.launchNavigation(hostController) inside the remembered scope.
        val launchAction = ScopedLaunchLambda(0, coroutineScope, sessionState, hostController)
        // Arguments are positional; reordering the actions changes which button triggers which
        // handler. The Me screen (SettingsScreen) is called through a composable lambda, as its compiled form takes the
        // composer; its view model is the one [sessionState] holds (the destination's, as its default would give it).
        val meScreen: @Composable () -> Unit = { SettingsScreen(
            sessionState,
            clubsAction,
            helpAction,
            inboxAction,
            referralAction,
            pelmedorAction,
            analyticsNavigateAction,
            hostAction,
            scopedAnalyticsAction,
            activityAction,
            meNavigationAction,
            MeDefaultAction.instance,
            launchAction,
        ) }
        // The cast lets this plain invoke call the composable lambda by handing over the composer
        // explicitly, with 0 as the second argument.
        @Suppress("UNCHECKED_CAST")
        (meScreen as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
