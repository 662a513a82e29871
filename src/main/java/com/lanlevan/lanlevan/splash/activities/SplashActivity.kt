/*
 * Runs the launch screen: it shows a Lottie animation, possibly a first-launch video, and routes
 * the user once SplashViewModel decides where to go. onCreate may finish a duplicate instance, or
 * stop at a blocking dialog when WebView is unavailable. Otherwise it binds the view model's list
 * and error LiveData, resets the notification sheet state, and collects uiStateFlow while STARTED.
 * Home and onboarding states start the animation, and the auth state opens AuthActivity in a fresh
 * task. EventBus delivery is limited to the window between onStart and onStop, where sticky auth
 * events and cold-start video events arrive.
 */
package com.lanlevan.lanlevan.splash.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import appinfo.AppInfo
import coldstart.ColdStartVideoFragment
import app.diagnostics.ErrorReporter
import androidx.activity.enableEdgeToEdge
import app.databinding.FetchAnimationBinding
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import events.ColdStartEvent
import events.NavigateToAuthEvent
import dagger.Lazy
import app.language.OnLanguageChangedUseCase
import app.telemetry.StartupTimingTracker
import localization.FetchLocalizationManager
import navigation.SplashNavigationEvent
import auth.usecases.PostAuthIntentUseCase
import androidx.compose.material3.SheetState
import app.splash.SplashActivityBase
import app.splash.SplashAnimatorListener
import app.splash.SplashExitClickListener
import fetch.requests.RequestHeaders
import app.splash.viewmodel.SplashViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SplashActivity : SplashActivityBase() {
    /**
     * The binding is inflated on first access, which is at setContentView. The NONE mode takes no
     * lock, so every use must stay on the main thread, as each use here does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FetchAnimationBinding.inflate(layoutInflater)
    }

    /**
     * The view model is obtained through viewModels(), so the same instance outlives configuration
     * changes, together with its flags such as isErrorStateShown.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * The injected dependencies are wrapped in dagger Lazy, so each one is only created on its
     * first get().
     */
    @Inject
    lateinit var postAuthIntent: Lazy<PostAuthIntentUseCase>

    @Inject
    lateinit var configProvider: Lazy<OnLanguageChangedUseCase>

    @Inject
    lateinit var localizationManager: Lazy<FetchLocalizationManager>

    @Inject
    lateinit var preferencesProvider: Lazy<SharedPreferences>

    @Inject
    lateinit var launchTimingsCollector: Lazy<StartupTimingTracker>

    @Inject
    lateinit var eventTracker: Lazy<RequestHeaders>

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate so the splash theme is handled before
        // the activity's own theme takes over.
        enableEdgeToEdge()

        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // An intent that brought an existing task forward, without clearing it, means the app is
        // already running. Only its deeplink is kept, and this extra instance finishes. For
        // example, BROUGHT_TO_FRONT alone finishes, while BROUGHT_TO_FRONT plus CLEAR_TASK carries
        // on.
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            viewModel.saveDeeplink(intent)
            finish()
            return
        }
        viewModel.setupInstallReferrerData(AppInfo.getPackageName(this))

        // The APP_SETUP milestone ends and LAUNCH_TIME begins at the same moment. This happens
        // only after the duplicate check, so an instance that finishes early records nothing.
        launchTimingsCollector.get().recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        launchTimingsCollector.get().recordStart(StartupTimingTracker.Milestone.LAUNCH_TIME, System.currentTimeMillis())

        // CookieManager.getInstance throws when no WebView provider is installed, and runCatching
        // turns that into a failure result.
        val webViewCookieManager = runCatching { CookieManager.getInstance() }
        if (webViewCookieManager.isFailure) {
            viewModel.reportError(
                IllegalStateException("Missing WebView detected"),
                mapOf("message" to "Missing WebView detected"),
            )

            // Because the dialog is not cancelable, only its button, handled by
            // SplashExitClickListener, can dismiss it. The return skips setContentView and state
            // collection, so the launch flow never starts.
            AlertDialog.Builder(this, R.style.AppBaseTheme)
                .setCancelable(false)
                .setMessage(viewModel.getString("missing_web_view_message"))
                .setPositiveButton(
                    viewModel.getString("missing_web_view_message_confirm"),
                    SplashExitClickListener(this),
                )
                .create()
                .show()
            return
        }

        // The savedInstanceState check matters after recreation: the fragment manager restores the
        // video fragment itself, and adding it again would create a second copy. The video is only
        // used on a first launch with no stored user token.
        if (savedInstanceState == null && (viewModel.isFirstLaunch && viewModel.getUserToken() == null)) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    R.id.fragment_container_view,
                    ColdStartVideoFragment::class.java,
                    null,
                )
            }
        }

        setContentView(binding.root)
        // The system splash stays visible for as long as this lambda returns true. It is
        // re-checked while drawing frames, so it must stay cheap.
        splashScreen.setKeepOnScreenCondition { viewModel.keepSplashScreenOnScreen }
        val listAdapter = FetchListAdapter(this, null)
        binding.rvSplashScreen.adapter = listAdapter

        viewModel.items.observe(this@SplashActivity) {
            listAdapter.submitList(it)
        }

        // A non-null error model marks the error as shown, whitens the list and hides the
        // animation. A null model whitens the list only if an error had been shown before, then
        // fades the animation in from alpha 0 to 1 over 200 ms.
        viewModel.errorStateFlow.observe(this) { errorStateModel ->
            errorStateModel?.let {
                viewModel.isErrorStateShown = true
                binding.rvSplashScreen.setBackgroundColor(
                    resources.getColor(R.color.white, null),
                )
                binding.favSplash.visibility = View.GONE
                // An assignment is not an expression, so this explicit Unit gives let a non-null
                // result. Without it the elvis run branch would also execute on errors.
                Unit
            } ?: run {
                if (viewModel.isErrorStateShown) {
                    binding.rvSplashScreen.setBackgroundColor(
                        resources.getColor(R.color.white, null),
                    )
                }
                binding.favSplash.alpha = 0f
                binding.favSplash.animate().alpha(1f).setDuration(200L).start()
                binding.favSplash.visibility = View.VISIBLE
            }
        }

        localizationManager.get().fetchUpdatedStrings()
        viewModel.saveLaunchAnalytics()

        viewModel.apply {
            buildAndMarkVersion()
        }

        viewModel.resetPushNotificationData(intent)

        val notificationPermissionManager = viewModel.notificationPermissionManager
        notificationPermissionManager.dismiss()

        // Sheet state is sized with the manager's own context, not the activity's
        val densityScaleFactor = notificationPermissionManager.context.resources.displayMetrics.density
        val fontScaleFactor = notificationPermissionManager.context.resources.configuration.fontScale

        // This fresh Hidden state, with partial expansion allowed (false), replaces whatever state
        // the manager held before it was dismissed.
        notificationPermissionManager.state = SheetState(
            false,
            Density(densityScaleFactor, fontScaleFactor),
            SheetValue.Hidden,
        )

        // When the logged_out extra is true, auth navigation is requested right away instead of
        // waiting for the view model's own decision.
        val isLoggedOut = intent.getBooleanExtra(
            "logged_out",
            false,
        )

        if (isLoggedOut) {
            viewModel.navigateToAuth()
        }

        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on the next start, so the latest
            // navigation state is handled again after the user returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectUiState() }
        }
    }

    private suspend fun startSplashAnimation() {
        // A failed lookup or read is reported and treated as 0, which leaves the animation's
        // margins untouched.
        var keyboardShortcutsPermission = 0
        try {
            val resources = this.resources
            val resourceId = resources.getIdentifier(
                "config_navBarInteractionMode", "integer", "android"
            )
            if (resourceId > 0) {
                keyboardShortcutsPermission = resources.getInteger(resourceId)
            }
        } catch (e: Exception) {
            ErrorReporter.reportError(e, null)
            keyboardShortcutsPermission = 0
        }

        // Mode 2 is gesture navigation: lift the animation off the navigation bar
        if (keyboardShortcutsPermission == 2) {
            val paramsLottie = binding.favSplash.layoutParams as ViewGroup.MarginLayoutParams
            var bottomMargin = 0
            try {
                val context = applicationContext
                val resources = context.resources
                val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (id > 0) {
                    // The margin is half the system navigation bar height. For example, a 48 px
                    // bar gives a 24 px bottom margin.
                    bottomMargin = resources.getDimensionPixelSize(id) / 2
                }
            } catch (e: Exception) {
                ErrorReporter.reportError(e, null)
                bottomMargin = 0
            }
            paramsLottie.setMargins(0, 0, 0, bottomMargin)
        }
        binding.favSplash.apply {
            // Each run picks a random animation from the view model's list and plays it at the
            // view model's speed converted to Float.
            setAnimation(viewModel.splashAnimationList.random())
            val newSpeed = viewModel.getAnimSpeed()
            speed = newSpeed.toFloat()
            playAnimation()
        }

        if (viewModel.isHapticEnabledOnLaunch()) {
            viewModel.sendHapticFeedbackToUser()
        }

        binding.favSplash.addAnimatorListener(
            SplashAnimatorListener(
                binding.favSplash,
                this,
            ),
        )
    }

    private suspend fun collectUiState() {
        // collectLatest drops work for an older state when a newer one arrives.
        viewModel.uiStateFlow.collectLatest { state ->
            when (state) {
                SplashNavigationEvent.NavigateToHome -> {
                    viewModel.savePushNotificationAction()
                    startSplashAnimation()
                }
                is SplashNavigationEvent.NavigateToAuthActivity -> {
                    // Not postAuthIntent: with no user fetched its update holder is unset (the forced-update flag comes with
                    // the user) and a null user sends it to MainActivity.
                    val intent = Intent(this@SplashActivity, AuthActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                is SplashNavigationEvent.NavigateToOnboarding -> {
                    viewModel.savePushNotificationAction()
                    // The onboarding animation is launched in lifecycleScope rather than inside
                    // the collector, so stopping the collector does not cancel it.
                    lifecycleScope.launch { startSplashAnimation() }
                }
                // Loading, Outdated and Error states need no navigation here. Errors reach the
                // screen through errorStateFlow instead.
                SplashNavigationEvent.Loading -> Unit
                SplashNavigationEvent.Outdated -> Unit
                SplashNavigationEvent.Error -> Unit
            }
        }
    }

    @Subscribe(sticky = true)
    fun onNavigateToAuthActivityEvent(event: NavigateToAuthEvent) {
        // A sticky event is delivered on registration even if it was posted earlier. Removing it
        // stops it from firing again at the next onStart registration.
        EventBus.getDefault().removeStickyEvent(NavigateToAuthEvent::class.java)
        viewModel.navigateToAuth()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity re-marks the version and keeps its
        // deeplink, without finishing the activity.
        viewModel.apply {
            buildAndMarkVersion()
            saveDeeplink(intent)
        }
    }

    @Subscribe
    fun onColdStartVideoStartedEvent(event: ColdStartEvent) {
        // Setting loadingState to false tells the view model that the video has taken over from
        // the loading phase.
        viewModel.loadingState.value = false
        val lottieSplash = binding.favSplash
        val fragment = binding.fragmentContainerView

        val lottieExit = Slide(Gravity.LEFT)
        lottieExit.duration = 300
        lottieExit.addTarget(lottieSplash)

        val videoSlide = Slide(Gravity.RIGHT)
        videoSlide.duration = 300
        videoSlide.addTarget(fragment)

        val transitionSet = TransitionSet()
        transitionSet.addTransition(lottieExit)
        transitionSet.addTransition(videoSlide)
        // beginDelayedTransition must come before the visibility changes below, so that they
        // animate as a 300 ms slide: the animation exits left while the video container enters
        // from the right.
        TransitionManager.beginDelayedTransition(binding.root, transitionSet)

        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        binding.rvSplashScreen.visibility = View.GONE
        lottieSplash.visibility = View.GONE
        fragment.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()

        // Registering here and unregistering in onStop means events are handled only while the
        // activity is started, matching the uiStateFlow collection.
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregisterIfPresent(this)
    }
}
