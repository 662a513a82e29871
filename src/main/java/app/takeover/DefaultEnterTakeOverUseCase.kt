package app.takeover

import android.content.Context
import android.content.Intent
import com.eldatra.takeover.ui.TakeOverActivity
import kotlinx.coroutines.CoroutineScope
import app.friends.ReceiveWebSocketEventUseCase
import com.eldatra.takeover.TakeOverWebsocketEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import takeover.TakeoverManager

class DefaultEnterTakeOverUseCase(
    private val context: Context,
    private val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
    private val takeOverManager: TakeoverManager,
) : EnterTakeOverUseCase {
    /**
     * distinctUntilChanged on a stream that only ever holds true lets just the first true through.
     * So the intent is launched at most once per invoke, whichever source fires first. Collection
     * runs until coroutineScope is cancelled.
     */
    override fun start(scope: CoroutineScope) {
        // dropped: takeOverManager.prepare(), no counterpart (TakeoverManager has no preparing step).
        // A take-over websocket event or an active take-over state both trigger the take-over
        merge(
            TakeOverEventFlow(receiveWebSocketEventUseCase.eventFlow(TakeOverWebsocketEvent::class)),
            TrueFilterFlow(takeOverManager.state),
        )
            .distinctUntilChanged()
            // As EnterTakeOverLambda: the takeover screen in a new, cleared task (NEW_TASK | CLEAR_TASK).
            .onEach { context.startActivity(Intent(context, TakeOverActivity::class.java).setFlags(268468224)) }
            .launchIn(scope)
    }
}
