package takeover

import applifecycle.ApplicationLifecycle
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import queue.WebSocketQueue
import websocket.WebSocketLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.work.WorkManager
import javax.inject.Provider
import appstate.AppLifecycle

/**
 * Takes the queue through a Provider so it is only obtained when a takeover is entered, not when
 * this manager is built.
 */
class TakeOverManagerImpl(
    private val websocketLifecycle: WebSocketLifecycle,
    private val workManager: WorkManager,
    private val sharedPreferences: SharedPreferences,
    private val applicationLifecycle: ApplicationLifecycle,
    private val webSocketQueue: Provider<WebSocketQueue>,
): TakeoverManager {

    private val activeFlow = MutableStateFlow(false)
    override val state: StateFlow<Boolean> = activeFlow.asStateFlow()

    override fun isTakeOverActive(): Boolean = activeFlow.value

    /**
     * Plain replacement; repeated calls with the same value leave the state unchanged.
     */
    override fun setTakeOverActive(active: Boolean) {
        activeFlow.update { active }
    }

    /**
     * Stops background work and detaches the app lifecycle observer before starting the queue, so
     * only takeover traffic runs. The flag is saved last, after the switch is done.
     */
    override fun enterTakeOver() {
        workManager.cancelAllWork()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(applicationLifecycle)
        websocketLifecycle.onEvent(AppLifecycle.Observer(0))
        webSocketQueue.get().start()
        sharedPreferences.edit { putBoolean("has_entered_takeover", true) }
    }

    /**
     * Clears the flag first, then undoes the enter steps in reverse order. Cancelled work and the
     * stopped queue are left as they are.
     */
    override fun exitTakeOver() {
        sharedPreferences.edit { remove("has_entered_takeover") }
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycle)
        websocketLifecycle.onEvent(AppLifecycle.StopObserver)
    }

    override fun shouldShowTakeover(): Boolean = sharedPreferences.getBoolean("has_entered_takeover", false)
}
