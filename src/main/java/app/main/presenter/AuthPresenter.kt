/*
 * Turns EventBus events from the auth flow into navigation, support tickets, error bottom sheets
 * and in-app web pages. Navigation requests pass through onPerformNavigationDirectionsEvent, which
 * drops duplicates and then calls performNavigationDirections to navigate on the main dispatcher.
 * The error-sheet handler posts its own PerformNavigationDirectionsEvent back onto the bus, so
 * sheets go through the same duplicate filter. navController is lateinit and must be assigned
 * before any navigation or error-sheet event arrives. errorSheetShown is shared between the
 * display and dismiss handlers.
 */
package app.main.presenter

import android.content.ActivityNotFoundException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.NavGraphAuthDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity
import app.analytics2.ScreenViewedAnalyticsHandler
import app.temporal.ZendeskAction
import app.diagnostics.ErrorReporter
import events.ConnectionErrorClosedEvent
import app.logging.Logger2
import app.navanalytics.navigationProperties
import app.support.zendesk.SupportManager
import app.events4.DisplayErrorBottomSheetEvent
import app.events4.PerformNavigationDirectionsEvent
import app.events4.PerformNavigationUpEvent
import app.events4.ViewUrlEvent
import app.user.repository.DefaultUserRepository
import analytics2.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AuthPresenter(
    val activity: AuthActivity,
    val eventBus: EventBus,
    private val supportManager: SupportManager,
    private val userRepository: DefaultUserRepository,
    val screenViewedAnalyticsHandler: ScreenViewedAnalyticsHandler,
) {
    // **
    // Members
    // **

    lateinit var navController: NavController
    /**
     * Guards against stacking error sheets; cleared when a ConnectionErrorClosedEvent arrives
     * or a forced override pops the current sheet, so a missed dismiss event blocks every
     * later sheet that is not forced.
     */
    private var errorSheetShown: Boolean = false

    // **
    // LifeCycle
    // **

    private fun performNavigationDirections(navDirections: NavDirections, navOptions: NavOptions) {
        // The exception is built here, on the calling thread, so its stack trace records who asked
        // for the navigation rather than the coroutine frame.
        val errorContext = navDirections::class.java.simpleName
        val error = ErrorReporter.NavigationException(errorContext)
        // Navigation must run on the main thread, and subscribers may be called on the posting
        // thread. This scope is created fresh and is not bound to the activity lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                navController.navigate(navDirections, navOptions)
            } catch (ex: Exception) {
                // The navigation failure is attached as the cause, so the report carries both the
                // call site and the real error.
                error.initCause(ex)
                ErrorReporter.instance.reportNavigationError(error)
            }
        }
    }

    // **
    // Support
    // **

    @Subscribe
    fun onContactSupportEvents(event: ZendeskAction) {
        // The database read suspends. lifecycleScope cancels it if the activity is destroyed
        // first.
        activity.lifecycleScope.launch {
            val user: User? = userRepository.getUserFromDb()
            // Only CreateZendeskTicket is handled. Other ZendeskAction types, or a missing stored
            // user, do nothing.
            if (user != null && event is ZendeskAction.CreateZendeskTicket) {
                supportManager.generateZendeskTicket(activity, user, event.category)
            }
        }
    }

    // **
    // Events
    // **

    @Subscribe
    fun onDismissErrorDialogBottomSheet(event: ConnectionErrorClosedEvent) {
        errorSheetShown = false
    }

    /**
     * The check-and-set of errorSheetShown below must not interleave when events are posted from
     * several threads.
     */
    @Synchronized
    @Subscribe
    fun onDisplayErrorBottomSheet(event: DisplayErrorBottomSheetEvent) {
        // Clean up previous sheets
        if (event.forceOverride && navController.currentDestination?.id in errorBottomSheetFragmentIds) {
            // A forced event replaces a sheet only when one of the two sheet ids is on top. If no
            // sheet is showing, a forced event falls through to the normal path.
            navController.popBackStack()
            errorSheetShown = false
        }

        if (!errorSheetShown) {
            errorSheetShown = true
            // Counted once for each sheet actually requested, never for events suppressed by the
            // flag.
            eventBus.post(AnalyticsEvent("error_bottom_sheet_viewed", navController.navigationProperties(activity)))
            if (event.supportsConnectionRetry) {
                // The avoid id is the sheet's own id, so a sheet already on top, or just beneath,
                // is not pushed twice.
                eventBus.post(
                    PerformNavigationDirectionsEvent(
                        NavGraphAuthDirections.actions.retryConnectionErrorBottomSheetFragment(event.errorData),
                        avoidDuplicateNavigationDestinationId = R.id.retryConnectionErrorBottomSheetFragment
                    )
                )
            } else {
                eventBus.post(
                    PerformNavigationDirectionsEvent(
                        NavGraphAuthDirections.actions.connectionErrorBottomSheetFragment(event.errorData),
                        avoidDuplicateNavigationDestinationId = R.id.connectionErrorBottomSheetFragment
                    )
                )
            }
        }
    }

    @Subscribe
    fun onPerformNavigationDirectionsEvent(event: PerformNavigationDirectionsEvent) {
        // Skipping needs an avoid id. Example: with avoid id X, a current destination X or a
        // previous back stack entry X causes a return. With no avoid id, the comparisons below are
        // ignored, even if both sides are null.
        val isAvoidDuplicateNavDestination = event.avoidDuplicateNavigationDestinationId != null
        val isDuplicateDestinationId = event.avoidDuplicateNavigationDestinationId == navController.currentDestination?.id
        val isDuplicateBackStackDestinationId =
            navController.previousBackStackEntry?.destination?.id == event.avoidDuplicateNavigationDestinationId

        if (isAvoidDuplicateNavDestination && (isDuplicateDestinationId || isDuplicateBackStackDestinationId)) {
            Logger2.broadcaster.logVerbose("Avoiding duplicate navigation entry")
            return
        }

        val destination = event.directions
        Logger2.broadcaster.logVerbose("Nav Directions: $destination")
        // Caller-supplied options win. Otherwise the default slide animations are used.
        val navOptions = event.navOptions
        if (navOptions != null) {
            performNavigationDirections(destination, navOptions)
        } else {
            // A new NavOptions is built from the shared builder on each call.
            performNavigationDirections(destination, slideAnimationOptions.build())
        }
    }

    @Subscribe
    fun onPerformNavigationUpEvent(event: PerformNavigationUpEvent) {
        CoroutineScope(Dispatchers.Main).launch {
            navController.popBackStack()
        }
    }

    @Subscribe
    fun onViewUrlEvent(event: ViewUrlEvent) {
        // A missing handler is reported instead of crashing the auth screen.
        val intent = WebActivity.IntentBuilder.newIntent(activity, event.title, event.url)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.instance.reportError(e, null)
        }
    }

    // **
    // Factories
    // **

    interface Factory {
        /**
         * Builds one presenter per AuthActivity.
         */
        fun create(activity: AuthActivity): AuthPresenter
    }

    companion object {
        // **
        // Statics
        // **

        private val errorBottomSheetFragmentIds: Set<Int> = setOf(
            R.id.retryConnectionErrorBottomSheetFragment,
            R.id.connectionErrorBottomSheetFragment
        )

        /**
         * Enter and exit slide in from the right, and pops reverse the direction.
         */
        private val slideAnimationOptions: NavOptions.Builder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
    }
}
