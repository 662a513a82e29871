package app.takeover

import android.content.Context
import app.coroutines.OfferReactionCoroutineScope
import app.friends.ReceiveWebSocketEventUseCase
import com.eldatra.takeover.TakeOverWebsocketEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import takeover.TakeOverManager
import takeover.TakeOverSubscriber

class DefaultEnterTakeOverUseCase(
    private val context: Context,
    private val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
    private val takeOverManager: TakeOverManager,
) : TakeOverSubscriber {
    /**
     * distinctUntilChanged on a stream that only ever holds true lets just the first true through.
     * So the intent is launched at most once per invoke, whichever source fires first. Collection
     * runs until coroutineScope is cancelled.
     */
    override fun invoke(coroutineScope: OfferReactionCoroutineScope) {
        // Runs before any source is collected.
        takeOverManager.prepare()
        // A take-over websocket event or an active take-over state both trigger the take-over
        merge(
            TakeOverEventFlow(receiveWebSocketEventUseCase.receive(TakeOverWebsocketEvent::class)),
            TrueFilterFlow(takeOverManager.takeOverState()),
        )
            .distinctUntilChanged()
            .onEach { context.launchTakeOverIntent() }
            .launchIn(coroutineScope)
    }
}
