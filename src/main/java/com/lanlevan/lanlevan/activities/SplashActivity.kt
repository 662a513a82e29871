/*
 * Runs the launch screen: it plays a looping Lottie animation, shows a list and an optional cold
 * start video, and then opens the auth or main activity when the view model's navigation state
 * says so. Control flows from onCreate into the view model, which drives everything after that
 * through LiveData observers, a navigation-state flow collected while the activity is started, and
 * EventBus events received between onStart and onStop. The animator callback sends loop-exit and
 * animation-finished signals back to the view model. If the WebView cannot be loaded, none of this
 * setup runs and a blocking dialog offers only an exit.
 */
package com.lanlevan.lanlevan.activities

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieDrawable
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.auth.fragments.ColdStartVideoFragment
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.fetchlib.activities.FetchActivity
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.hop.R
import databinding.ActivitySplashBinding
import events.ColdStartVideoStartedEvent
import events.NavigateToAuthActivityEvent
import eventbus.safeRegister
import eventbus.safeUnregister
import java.util.Date
import java.util.HashMap
import kotlin.system.exitProcess
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.ErrorLogger
import monitoring.TimingReporter
import navigation.SplashNavigationState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import overlay.SplashOverlay
import performance.PerformanceTracker
import remoteconfig.RemoteConfigActivatedEvent
import splash.SplashViewModel
import startup.StartupService
import timber.log.Timber

/**
 * The SplashActivity is the initial screen the user sees upon launching the app.
 */
class SplashActivity : FetchActivity() {

    private val startupService: StartupService by inject()
    private val analyticsTracker: PerformanceTracker by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val localizationManager: FetchLocalizationManager by inject()
    /**
     * The Handler is created with this activity's main looper, so posted work runs on the UI
     * thread; dismissSplash clears it before finishing.
     */
    private val mainHandler: Handler by inject { parametersOf(mainLooper) }

    private val viewModel: SplashViewModel by viewModel()

    /**
     * Lazily inflated without synchronization, so it must only be touched from the main thread.
     * startLottieAnimation reaches it before setContentView, which is the point where it gets
     * inflated.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Fixed at three seconds and exposed only through getSplashDuration.
         */
        private val SPLASH_DURATION = 3.seconds

        /**
         * Reports the app launch timing when the caller was started from the splash screen.
         */
        fun trackAppLaunch(caller: Activity) {
            // The next activity calls this with itself as caller; the extra is true only when
            // launchActivity below started it, so other launches report nothing.
            if (caller.intent.getBooleanExtra("LEANPLUM_APP_LAUNCH_KEY", false)) {
                // time taken to launch the app
                val startTS = FetchApplication.appLaunchDate
                val now = Date()
                // Elapsed milliseconds since the application recorded its launch date, e.g.
                // launched at 1000 and now 3500 gives 2500, reported under both metric names with
                // empty attributes.
                val now2applaunch = now.time - startTS.time
                val ddmgr = TimingReporter
                ddmgr.reportTiming("ui_app_launch", HashMap(), now2applaunch)

                ddmgr.reportTiming("app_launch_to_landing_time", HashMap(), now2applaunch)
            }
        }

        fun getSplashDuration(): Duration {
            return SPLASH_DURATION
        }

        // Handles the button of the dialog shown when the WebView is unavailable by closing the app
        private fun SplashActivity.exitOnDialogConfirm(dialog: DialogInterface, which: Int) {
            // Both dialog arguments are ignored: the task is removed from recents and the process
            // is then terminated with status 0.
            finishAndRemoveTask()
            exitProcess(0)
        }
    }

    /**
     * Called on every animator frame while the loop is playing, so each check must stay cheap and
     * must only act once per state change.
     */
    private fun onAnimationUpdate(lottie: FetchAnimationView, animator: ValueAnimator) {
        // Leave the loop once the exit frame has been passed and the view model allows it
        if (!viewModel.isLoopExitRequested() && lottie.frame > viewModel.getLoopExitFrame() && viewModel.canExitLoop()) {
            // Setting the flag before onLoopExit keeps the next frames from firing the loop exit
            // again.
            viewModel.setLoopExitRequested(true)
            viewModel.onLoopExit()
        }
        // Navigate on once the animation has finished
        if (lottie.progress > 0.99f) {
            Timber.tag("splash").a("End of animation, navigating to main activity")
            // Cancelling stops further update callbacks, so onAnimationFinished is reported once
            // for this run.
            lottie.cancelAnimation()
            viewModel.onAnimationFinished()
        }
        // Switch the background to purple after frame 197
        if (lottie.frame > 197 && lottie.background != AppCompatResources.getDrawable(lottie.context, R.color.nd_purple)) {
            lottie.background = AppCompatResources.getDrawable(lottie.context, R.color.nd_purple)
        }
    }

    /**
     * Slides the splash animation out and the cold start video container in, then hides the splash views.
     */
    private fun showFavSplashTransition() {
        val splashLoader = binding.favSplash
        val coldStartFragment = binding.fragmentContainerView

        // Both slides last 300 ms; the loader leaves to the left while the video container enters
        // from the right.
        val slideOut = Slide(Gravity.LEFT).apply {
            duration = 300L
            addTarget(splashLoader)
        }

        val slideIn = Slide(Gravity.RIGHT).apply {
            duration = 300L
            addTarget(coldStartFragment)
        }

        val transitionSet = TransitionSet().apply {
            addTransition(slideOut)
            addTransition(slideIn)
        }
        // Must come before the visibility changes below, because the transition captures the
        // current state and then animates the changes made after it.
        TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        with(window) {
            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK
        }
        // The list is not a transition target, so it disappears at once instead of sliding.
        binding.splashList.visibility = View.GONE
        splashLoader.visibility = View.GONE
        coldStartFragment.visibility = View.VISIBLE
    }

    /**
     * @return: The navigation mode for the device. A value of 2 means gesture navigation.
     */
    private fun getNavBarInteractionMode(): Int {
        var result = 0
        try {
            val resources = resources
            // Looks up a platform-internal integer by name; if it is missing the id is 0 and the
            // mode stays 0, which hasNavigationBar treats as having a bar.
            val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
            if (resourceId > 0) {
                result = resources.getInteger(resourceId)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
        return result
    }

    private fun getNavBarHeight(): Int {
        var result = 0
        try {
            val appContext = applicationContext
            val resources = appContext.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                // Half the platform navigation bar height, in pixels; 0 if the dimension is not
                // found or the lookup throws.
                result = resources.getDimensionPixelSize(resourceId) / 2
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
        return result
    }

    private fun hasNavigationBar(): Boolean {
        return getNavBarInteractionMode() != 2
    }

    private fun startLottieAnimation() {
        // Only in gesture mode (interaction mode 2) is the animation lifted by a bottom margin of
        // half the bar height.
        if (!hasNavigationBar()) {
            (binding.favSplash.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, getNavBarHeight())
            }
        }
        // Reset so that a new run can exit its loop again in onAnimationUpdate.
        viewModel.setLoopExitRequested(false)
        val lottie = binding.favSplash
        lottie.setAnimation(viewModel.getAnimationResource())
        lottie.speed = viewModel.getAnimationSpeed()
        lottie.setRepeatCount(LottieDrawable.INFINITE)
        // Playback is bounded by the named markers and repeats forever between them; the
        // FinishAnimation state later lifts the upper bound with setMaxProgress(1.0f) so the
        // animation can run on toward its end.
        lottie.setMinFrame("StartFrame")
        lottie.setMaxFrame("LoopEndFrame")
        lottie.playAnimation()
        // The listener is added after playAnimation starts, and each frame is forwarded to
        // onAnimationUpdate.
        lottie.addAnimatorUpdateListener { onAnimationUpdate(lottie, it) }
    }

    /**
     * Starts the splash animation and, on Android 12 and above, sets the system splash screen's exit animation.
     */
    private fun setupSplashScreen() {
        startLottieAnimation()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The exit listener is only installed on API 31 and above; it removes the system
            // splash view once its animator ends.
            installSplashScreen().setOnExitAnimationListener(SlideUpSplashExit)
        }
    }

    private object SlideUpSplashExit : SplashScreen.OnExitAnimationListener {
        override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
            val slideUp = ObjectAnimator.ofFloat(
                splashScreenViewProvider.view,
                View.TRANSLATION_Y,
                0f,
                0f
            )
            slideUp.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Removing the provider's view hands the screen over to this activity's own
                    // layout.
                    splashScreenViewProvider.remove()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })

            slideUp.start()
        }
    }

    /**
     * Transitions to the desired activity after the SplashActivity sequence has concluded.
     *
     * @param activityClass    The desired activity to launch.
     */
    private fun <T : FetchActivity> launchActivity(
        activityClass: Class<T>
    ) {
        // NEW_TASK with CLEAR_TASK clears the existing task, splash included, so Back cannot
        // return here; the extra makes trackAppLaunch report in the target.
        val intent = Intent(this, activityClass).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ).putExtra("LEANPLUM_APP_LAUNCH_KEY", true)
        viewModel.onLaunchingNextActivity()
        // A pair of enter and exit animation ids, or null to keep the default transition.
        val transitionExtrasHolder = viewModel.getActivityTransition()
        startActivity(intent)
        // overridePendingTransition only affects a transition that has already been started, so it
        // comes after startActivity.
        transitionExtrasHolder?.let { overridePendingTransition(it.first, it.second) }
    }

    /**
     * Adds the ColdStartVideoFragment when the activity is created for the first time and the video should be shown.
     */
    private fun addColdStartFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null && viewModel.shouldShowColdStartVideo()) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<ColdStartVideoFragment>(R.id.fragment_container_view)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 0 is handled; any other result is ignored.
            0 -> runSafely { dismissSplash() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.setAttachedToWindow(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An intent that brings an existing task to the front without clearing it is handed to the
        // view model, and this extra splash instance closes before any setup or timing starts.
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            viewModel.handleBroughtToFrontIntent(intent)
            finish()
            return
        }

        // Setup timing and launch time both start here, after the early exit, so relaunches that
        // only bring the task forward are not measured.
        analyticsTracker.startTiming(PerformanceTracker.Attribute.APP_SETUP, System.currentTimeMillis())
        analyticsTracker.setTimestamp(PerformanceTracker.Attribute.LAUNCH_TIME, System.currentTimeMillis())

        if (isWebViewUnavailable()) {
            /**
             * The WebView may fail to load on some devices, which breaks any use of it.
             * In that case an error message is shown that lets the user exit the app.
             */
            viewModel.onWebViewUnavailable()
            // The dialog cannot be cancelled, so its positive button, which ends the process, is
            // the only way out.
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(viewModel.getWebViewErrorMessage())
                .setPositiveButton(viewModel.getWebViewErrorButtonText()) {
                    dialog: DialogInterface, which: Int ->
                    exitOnDialogConfirm(dialog, which)
                }
                .show()
        } else {
            // Runs before setContentView; it starts the animation on the lazily inflated binding
            // and installs the system splash exit.
            setupSplashScreen()
            setContentView(binding.root)
            val finalAdapter = FetchListAdapter(this)
            binding.splashList.setAdapter(finalAdapter)
            // Each list emission replaces the adapter's contents, and updates stop when this
            // activity is destroyed.
            viewModel.getListItems().observe(this, finalAdapter::submitList)
            addColdStartFragment(savedInstanceState)
            viewModel.getOverlay().observe(this) { updateSplashVisibility(it) }

            // Refresh the language during onCreate
            localizationManager.refreshLanguage()

            viewModel.onSplashCreated()

            viewModel.handleLaunchIntent(intent)

            // The launch intent is handed over before the flow starts, and its tracking follows
            // after the start.
            viewModel.startLaunchFlow()
            viewModel.trackLaunchIntent(intent)

            lifecycleScope.launch {
                // Collection stops in onStop and restarts in onStart, so navigation only happens
                // while the activity is visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.getNavigationState().collect {
                        when (it) {
                            SplashNavigationState.Idle -> {}
                            SplashNavigationState.Loading -> {}
                            SplashNavigationState.FinishAnimation -> {
                                // Lifts the LoopEndFrame bound so playback can run past the loop,
                                // letting the progress check in onAnimationUpdate report the end.
                                binding.favSplash.setMaxProgress(1.0f)
                            }
                            SplashNavigationState.Auth -> {
                                launchActivity(AuthActivity::class.java)
                            }
                            SplashNavigationState.Main -> {
                                launchActivity(MainActivity::class.java)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * A null overlay fades the animation in over 200 ms, using a purple list background when the
     * view model asks for it; any other overlay marks itself shown, whitens the list and hides the
     * animation.
     */
    private fun updateSplashVisibility(state: SplashOverlay?) {
        when (state) {
            null -> {
                binding.apply {
                    if (viewModel.usePurpleBackground()) {
                        splashList.setBackgroundColor(resources.getColor(R.color.nd_purple, null))
                    }
                    favSplash.alpha = 0f
                    favSplash.animate().alpha(1f).setDuration(200L).start()
                    favSplash.visibility = View.VISIBLE
                }
            }
            else -> {
                viewModel.setOverlayShown(true)
                binding.apply {
                    splashList.setBackgroundColor(resources.getColor(R.color.white, null))
                    favSplash.visibility = View.GONE
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.setAttachedToWindow(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleNewIntent(intent)
    }

    @Subscribe
    fun onRemoteConfigActivated(event: RemoteConfigActivatedEvent) {
        // The timer starts at most once: only when none exists, the activity is resumed and not
        // leaving. A missing timeout becomes zero.
        if (viewModel.getNavigationTimer() == null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            !isLeaving()) {
            viewModel.startNavigationTimer(event.splashTimeout ?: Duration.ZERO)
        }
    }

    override fun onStart() {
        super.onStart()
        // Events, including sticky ones, arrive only between onStart and onStop.
        EventBus.getDefault().safeRegister(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().safeUnregister(this)
    }

    /**
     * Any exception thrown while getting the cookie manager counts as the WebView being
     * unavailable.
     */
    private fun isWebViewUnavailable() = runCatching { CookieManager.getInstance() }.isFailure

    private fun dismissSplash() {
        // A null token removes every pending callback and message, so none of them run after
        // finish.
        mainHandler.removeCallbacksAndMessages(null)
        finish()
    }

    @Subscribe(sticky = true)
    fun onNavigateToAuthActivityEvent(event: NavigateToAuthActivityEvent) {
        // The sticky event is removed first, so registering again in a later onStart does not
        // deliver it a second time.
        EventBus.getDefault().removeStickyEvent(NavigateToAuthActivityEvent::class.java)
        viewModel.onNavigateToAuth()
        viewModel.navigateToAuth()
    }

    @Subscribe
    fun onColdStartVideoStartedEvent(event: ColdStartVideoStartedEvent) {
        // Called once the cold start video has started, to swap the splash animation for the video
        // container.
        showFavSplashTransition()
    }

}
