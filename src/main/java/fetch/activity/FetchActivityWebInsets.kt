/*
 * Gives shared activities their sound, remote config, language and debugger-check setup. onCreate
 * attaches both sound components to the lifecycle, starts a remote config sync, registers the
 * language receiver and hands this activity to DataCollector as its context. Every lateinit
 * collaborator used there must be set before onCreate, or access throws. When the remote flag
 * enables detection, onResume schedules a delayed debugger check on the handler and onPause clears
 * pending handler work. A static Zendesk setup and a system-bar inset listener live alongside.
 */
package fetch.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import language.receiver.LanguageChangeReceiver
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.DoDebuggerDetection
import app.diagnostics.ErrorReporter
import app.analytics2.AnalyticsScreenTracker
import app.celebration.FetchSoundEffectBuilderSettings
import app.celebration.SoundEffectManager
import app.celebration.SoundPlayer
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.getBooleanValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remoteconfig3.RemoteConfigRepository
import com.kount.api.DataCollector
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import java.util.Locale

/**
 * Turns system-bar insets into left, right and bottom margins and leaves the top margin unchanged.
 * The cast throws ClassCastException unless the view's layout params are MarginLayoutParams.
 */
class WebInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.rightMargin = insets.right
        layoutParams.leftMargin = insets.left
        layoutParams.bottomMargin = insets.bottom
        // Reassigning the params makes the view request a new layout with the changed margins.
        view.layoutParams = layoutParams
        // Hands back the original insets without consuming them.
        return windowInsets
    }
}

abstract class FetchActivity : BaseActivity(), RemoteConfigProvider{
    companion object {
        /**
         * Any exception thrown during setup is caught and reported, so failures never reach the
         * caller.
         */
        fun setupZendesk(jwt: String?, sessionResolvedLanguage: String) {
            try {
                Zendesk.INSTANCE.apply {
                    setIdentity(JwtIdentity(jwt))
                    Support.INSTANCE.apply {
                        init(Zendesk.INSTANCE)
                        // English is pinned to the US region, so "en" becomes en_US; any other
                        // value is parsed as a language tag, so "fr-CA" gives French (Canada).
                        val locale = when (sessionResolvedLanguage) {
                            "en" -> Locale(sessionResolvedLanguage, "US")
                            else -> Locale.forLanguageTag(sessionResolvedLanguage)
                        }
                        setHelpCenterLocaleOverride(locale)
                    }

                    // register for push notifications
                    provider()?.pushRegistrationProvider()?.let { push ->
                        jwt?.let {
                            push.registerWithDeviceIdentifier(
                                jwt,
                                PushRegistrationCallback(),
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                ErrorReporter.reportError(e, null)
            }
        }
    }

    override lateinit var remoteConfig: RemoteConfig
    lateinit var coroutineScope: CoroutineScope
    lateinit var soundEffectManagerFactory: SoundEffectManager.Factory
    /**
     * Built on first access, which onCreate triggers, so the factory must be set before then.
     */
    private val soundEffectManager: SoundEffectManager by lazy {
        soundEffectManagerFactory.create(FetchSoundEffectBuilderSettings(0, 7))
    }
    lateinit var soundManager: SoundPlayer
    lateinit var userSessionIdManager: AnalyticsScreenTracker
    lateinit var systemLanguageBroadcastReceiver: LanguageChangeReceiver
    lateinit var remoteConfigRepo: RemoteConfigRepository

    /**
     * The no-argument constructor binds the handler to the current thread's looper, which is the
     * main thread here because lifecycleScope resumes on the main dispatcher.
     */
    private val handler: Handler by lazy {
        Handler()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // if in the future we need to add sound in _all_ activities then add it here.
        // ex: alertActivity, PopUpActivity, WebActivity, etc.
        lifecycle.addObserver(soundManager)
        lifecycle.addObserver(soundEffectManager)

        // Starts the remote config sync unless one is already running
        syncRemoteValues()

        // Registers a broadcast receiver to listen for when the system language changes
        systemLanguageBroadcastReceiver.registerIfUnregistered()

        DataCollector.getInstance().setContext(this)
    }

    override fun onPause() {
        super.onPause()
        // The tracker is stopped on every pause, whatever the debugger flag says.
        userSessionIdManager.stop()
        stopCheckingForDebugger()
    }

    override fun onResume() {
        super.onResume()
        checkForDebugger()
    }

    // Unless remote config turns detection off, checks for an attached debugger after a second
    private fun checkForDebugger() {
        // The check is posted only after the flag read finishes, so scheduling happens
        // asynchronously, not inside onResume itself.
        lifecycleScope.launch {
            if (skipDebuggerCheck()) return@launch
            // Posted once with a 1000 ms delay; the runnable is given the lambda that performs the
            // check together with this activity.
            handler.postDelayed(
                DebuggerCheckRunnable(CheckForDebuggerLambda(this@FetchActivity), this@FetchActivity),
                /* intervalCheckDebugger = */ 1000,
            )
        }
    }

    private suspend fun skipDebuggerCheck(): Boolean {
        return withContext(Dispatchers.IO) {
            // Reads the DoDebuggerDetection flag with this activity in scope and negates it, so
            // true means detection is off.
            !with(this@FetchActivity) { DoDebuggerDetection.getBooleanValue() }
        }
    }

    private fun stopCheckingForDebugger() {
        lifecycleScope.launch {
            if (skipDebuggerCheck()) return@launch
            // A null token removes every pending callback and message on this handler, not only
            // the debugger check.
            handler.removeCallbacksAndMessages( /* token = */ null)
        }
    }

    private fun syncRemoteValues() {
        // The sync is passed in as a callback; each time prefill invokes it, the repository sync
        // launches in coroutineScope instead of the lifecycle scope.
        remoteConfig.prefill(sync = {
            coroutineScope.launch {
                remoteConfigRepo.sync()
            }
        })
    }
}
