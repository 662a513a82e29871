/*
 * Runs the sign-in and sign-up navigation flow. onCreate ties an AuthPresenter to the
 * NavHostFragment's controller and inflates the auth graph with a fixed start destination. The
 * launch intent's extras are passed as that destination's arguments. The presenter is registered
 * on its event bus in onCreate and unregistered in onDestroy, so it gets events only while the
 * activity exists. onCreate also closes launch-time analytics, pauses in-app messages and sets up
 * Zendesk for each non-null user, while onResume reports the active widgets.
 */
package com.lanlevan.lanlevan.activities.auth

import app.alert.AlertDialogController
import app.events.TimedAnalyticsEvent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.main.presenter.AuthPresenter
import app.main.presenter.NavDestinationListener
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.NavGraphResources
import com.lanlevan.lanlevan.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RelativeLayoutBinding
import app.infra.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import app.marketing.InAppMessagesController
import androidx.activity.enableEdgeToEdge
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import app.logging.Logger2
import app.mainactivity.MainActivityViewModel
import com.lanlevan.lanlevan.ActivityComponentBase
import fetch.activity.FetchActivity
import analytics2.AnalyticsEvent
import widgets.widgetPresence

@AndroidEntryPoint
class AuthActivity : FetchActivity() {

    /**
     * Casts the generated component to ActivityComponentBase before injecting, so a component of
     * any other type throws ClassCastException.
     */
    override fun inject() {
        (generatedComponent() as ActivityComponentBase).injectAuthActivity(this)
    }

    // region Properties

    @Inject
    lateinit var authNavigatorFactory: AuthPresenter.Factory
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var coroutineContextProvider: CoroutineContextProvider
    @Inject
    lateinit var localizationManager: FetchLocalizationManager

    @Inject
    lateinit var inAppMessageManager: InAppMessagesController

    @Inject
    lateinit var alertDialogHandler: AlertDialogController

    /**
     * View model that exposes the current user
     */
    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * Lazy because the factory is a lateinit injected field; its first read is in onCreate, after
     * super.onCreate.
     */
    private val navigator: AuthPresenter by lazy {
        authNavigatorFactory.create(this)
    }

    /**
     * Inflated with no parent and bound once; NONE skips locking, so this must be read only on the
     * main thread.
     */
    private val binding: RelativeLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        RelativeLayoutBinding.bind(layoutInflater.inflate(LayoutResources.activity_auth, null, false))
    }

    // endregion

    // region Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent.extras
        // Runs after setContentView so the host fragment from the layout can be found; the cast
        // throws if that id is not a NavHostFragment.
        val navHostFragment =
            navigator.activity.supportFragmentManager.findFragmentById(ResourceIds.auth_nav_host_fragment) as NavHostFragment
        navigator.navController = navHostFragment.navController

        // Set the NavGraph and its start destination in code.
        val navGraph = navigator.navController.navInflater.inflate(NavGraphResources.nav_graph_auth)

        // Overrides the start destination set in the graph resource, so each entry into this
        // activity begins at the phone signup landing screen.
        navGraph.setStartDestination(ResourceIds.phoneSignupLandingFragment)
        navigator.navController.setGraph(navGraph, extras)
        navigator.navController.addOnDestinationChangedListener(NavDestinationListener(navigator))

        navigator.eventBus.registerIfAbsent(navigator)

        if (intent.getBooleanExtra("LEANPLUM_APP_LAUNCH_KEY", false)) {
            val time = FetchApplication.appLaunchTime
            // Milliseconds since application launch: a launch at 1,000 ms and a current time of
            // 3,500 ms give 2,500 ms for both stopped events.
            val interval = Date().time.minus(time.time)

            TimedAnalyticsEvent.Tracker.stop(interval, "ui_app_launch", HashMap())
            TimedAnalyticsEvent.Tracker.stop(interval, "app_launch_to_landing_time", HashMap())
        }

        //region In App messaging
        with(inAppMessageManager) {
            Logger2.broadcaster.logInfo("In-App messages enabled")

            // Automatic display is paused, so messages stay off on the sign-in screens.
            InAppMessagesController.pauseInAppMessages()
        }
        //endregion

        lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            // Collects until lifecycleScope is cancelled when the activity is destroyed; null
            // emissions are skipped, and every non-null user sets up Zendesk again.
            viewModel.users.collect { user ->
                user?.let {
                    FetchActivity.setupZendesk(it.id, localizationManager.resolvedLanguage)
                }
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before the superclass teardown runs.
        alertDialogHandler.dismissDialog()
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus no longer holds the presenter after
        // destroy.
        navigator.eventBus.unregisterIfPresent(navigator)
    }

    override fun onResume() {
        super.onResume()

        // Report the currently active widgets
        val widgetList = this.widgetPresence()
        Logger2.broadcaster.logInfo("Current Active Widgets: $widgetList")
        // Posted on every resume, so returning to this screen reports the widget list again.
        eventBus.post(AnalyticsEvent("current_active_widgets", widgetList))
    }

    // endregion
}
