/*
 * Runs the play initializer use case and emits its result into the view model's refresh trigger.
 */
package app.social.viewmodels

class PlaytimeInitCoroutine(
    private val viewModel: PlayViewModel,
) {
    suspend fun run() {
        viewModel.refreshTrigger.emit(viewModel.playInitializerUseCase())
    }
}
