package debug

import app.impression.DebugImpressionDataStore
import app.infra.CoroutineContextProvider
import com.lanlevan.lanlevan.utils.analytics.ImpressionDebugState
import impressiondebug.ImpressionDebugStateChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Tells the tracked views their impression state (dormant, queued, sent) while the debug
 * "visibility background" setting is on; with it off nothing is posted.
 */
class ImpressionDebugUtil(
    private val eventBus: EventBus,
    debugImpressionDataStore: DebugImpressionDataStore,
    coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Volatile because it is written from the collecting coroutine and read on whichever thread
     * calls updateState.
     */
    @Volatile
    private var showStates = false

    init {
        CoroutineScope(coroutineContextProvider.defaultContext).launch {
            // A null setting counts as off; until the flow's first value arrives, nothing is
            // posted.
            debugImpressionDataStore.backgroundVisibilityFlow.collect { showStates = it == true }
        }
    }

    fun updateState(uuid: String, state: ImpressionDebugState) {
        if (showStates) eventBus.post(ImpressionDebugStateChangeEvent(uuid, state))
    }
}
