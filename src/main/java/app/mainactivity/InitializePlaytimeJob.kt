package app.mainactivity

internal class InitializePlaytimeJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute() {
        // Waits for the initial access check (initialLoadJob).
        if (viewModel.initialLoadJob.await()) {
            viewModel.playInitializerUseCase()
        }
    }
}
