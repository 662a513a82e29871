package pelmedor

import app.pelmedor.credential.JavascriptPelmedorUseCase
import app.pelmedor.javascriptui.ToolbarState
import pelmedor.scanning.state.CountResult
import pelmedor.scanning.state.CountResult.CountValue
import pelmedor.scanning.state.CountResult.CountValue.Default
import pelmedor.scanning.state.CountResult.CountValue.JavaScript
import pelmedor.scanning.state.CountSuccess
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch

class PreprocessPelmedorContinuation(
    private val useCase: PelmeDorProcessor,
) {

    suspend operator fun invoke(
        channel: ProducerScope<CountResult>,
    ) {

        // Emitting a zero count first gives collectors a value before any retry or event arrives.
        channel.send(CountValue.Default(0))

        val pelmedorProgressJob = channel.launch(useCase.coroutineContextProvider.ioContext) {
            // collectLatest drops a retry value still being handled when a newer one arrives;
            // trySend never suspends, so values are lost when the channel is full.
            useCase.retryCounter.collectLatest {
                channel.trySend(CountValue.Default(it))
            }
        }

        val jsUiJob = channel.launch(useCase.coroutineContextProvider.ioContext) {
            val pelmedorUseCase = useCase.pelmedorUseCase
            if (pelmedorUseCase is JavascriptPelmedorUseCase) {
                // Only the JavaScript use case exposes toolbar state; any other use case makes
                // this job finish at once.
                pelmedorUseCase.state.collectLatest { toolbarState ->
                    val count = useCase.retryCounter.value
                    when (toolbarState) {
                        is ToolbarState.Visible -> {
                            channel.send(JavaScript(count, toolbarState))
                        }

                        is ToolbarState.Hidden -> {
                            channel.send(Default(count))
                        }
                    }
                }
            }
        }

        // flatMapConcat handles events one after another, so each event's results are sent in
        // order before the next event starts.
        useCase.pelmedorUseCase.invoke()
            .flatMapConcat { event ->
                useCase.processPelmedor(event).asFlow()
            }
            .catch { cause ->
                useCase.handleSubmitError(channel, cause)
            }
            .collect {
                useCase.handleEvent(channel, it)
            }

        // Both side jobs are cancelled only after the event flow completes or its error is
        // handled, so no progress value follows the final success.
        pelmedorProgressJob.cancel()
        jsUiJob.cancel()

        // Report the final retry count, falling back to 0 when none is available
        channel.send(CountSuccess(useCase.retryCounter.firstOrNull() ?: 0))
    }
}
