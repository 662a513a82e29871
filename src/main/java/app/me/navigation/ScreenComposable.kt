package app.me.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.analytics.actions.AnalyticsNavigateAction
import app.clubs.ClubsRouter
import app.clubs.navigation.ClubsRouterAction
import app.common.actions.ScopedAnalyticsAction
import app.dialogs.DialogLauncher
import app.onboarding2.MultiActionHandler
import app.me.ui.MeScreen
import app.navigation.actions.NavControllerAction
import app.tracking.currentResultListener
import app.util.findActivity
import kotlin.coroutines.EmptyCoroutineContext
import org.greenrobot.eventbus.EventBus

/**
 * Builds every click handler for the Me screen and passes them to MeScreen in a fixed positional
 * order.
 */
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
        // The scope is created on first composition only and reused on later recompositions; the
        // canceller cancels it once the composition leaves.
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = CompositionScopedCoroutineScopeCanceller(
                createCompositionCoroutineScope(EmptyCoroutineContext, composer),
            )
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        // Shared by the scoped analytics action and the launch action, so their work stops with
        // this screen.
        val coroutineScope = (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()
        // Can yield no activity; ActivityCallbackAction then does nothing.
        val activity = findActivity(composer.consume(LocalContext))
        val analytics = currentResultListener(composer)
        val clubsAction = ClubsRouterAction(themeHost, 1)
        val helpAction = NavigateToHelpRoute(navController)
        // Kind 0 selects the inbox navigation branch, so the argument must be a NavController.
        val inboxAction = NavigateToInboxAction(0, hostController)
        val referralAction = ReferralInviteClickAction(analytics, eventBus)
        val pelmedorAction = PelmedorClickAction(analytics, eventBus)
        val analyticsNavigateAction = AnalyticsNavigateAction(2, analytics, hostController)
        val hostAction = NavControllerAction(hostController, 3)
        val scopedAnalyticsAction = ScopedAnalyticsAction(1, analytics, coroutineScope, hostController)
        val activityAction = ActivityCallbackAction(activity, dialogs)
        val meNavigationAction = MeNavigationAction(navController)
        // Kind 0 requires sessionState to be a MultiActionHandler and hostController a
        // NavController, or the casts fail when clicked.
        val launchAction = ScopedLaunchLambda(0, coroutineScope, sessionState, hostController)
        // Arguments are positional; reordering the actions changes which button triggers which
        // handler.
        MeScreen(
            null,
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
            null,
            composer,
            0,
            48,
        )
    }
}
