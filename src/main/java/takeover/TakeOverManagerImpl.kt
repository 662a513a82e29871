/*
 * Switches the app into and out of a takeover mode and keeps a persisted record of entry. Entering
 * cancels all WorkManager work, detaches applicationLifecycle from the process lifecycle, stops
 * the websocket lifecycle, starts the global websocket queue and writes a flag to
 * SharedPreferences. Exiting clears that flag, reattaches the observer and restarts the websocket
 * lifecycle. The in-memory active flag exposed through state is separate and changes only through
 * setTakeOverActive.
 */
package takeover

import applifecycle.ApplicationLifecycle
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import websocket.WebSocketGlobalQueue
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.work.WorkManager
import javax.inject.Provider

class TakeOverManagerImpl(
    private val websocketLifecycle: LifecycleRegistry,
    private val workManager: WorkManager,
    private val sharedPreferences: SharedPreferences,
    private val applicationLifecycle: ApplicationLifecycle,
    private val webSocketQueue: Provider<WebSocketGlobalQueue>,
): TakeoverManager {

    private val activeFlow = MutableStateFlow(false)
    override val state: StateFlow<Boolean> = activeFlow.asStateFlow()

    override fun isTakeOverActive(): Boolean = activeFlow.value

    override fun setTakeOverActive(active: Boolean) {
        // The lambda ignores the old value, so this is a plain replace; StateFlow collectors see
        // nothing when the value is unchanged.
        activeFlow.update { active }
    }

    override fun enterTakeOver() {
        workManager.cancelAllWork()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(applicationLifecycle)
        websocketLifecycle.onNext(Lifecycle.State.Stopped.WithReason())
        webSocketQueue.get().start()
        // The flag survives process restarts, so shouldShowTakeover keeps returning true until
        // exitTakeOver removes it.
        sharedPreferences.edit { putBoolean("has_entered_takeover", true) }
    }

    override fun exitTakeOver() {
        sharedPreferences.edit { remove("has_entered_takeover") }
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycle)
        websocketLifecycle.onNext(Lifecycle.State.Started)
    }

    override fun shouldShowTakeover(): Boolean = sharedPreferences.getBoolean("has_entered_takeover", false)
}
