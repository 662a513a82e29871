package app.mainactivity

internal class InitializePlaytimeJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute() {
        // The result of C() is cast to Boolean and throws if it is anything else.
        if (viewModel.initialLoadJob.C() as Boolean) {
            viewModel.playInitializerUseCase.execute()
        }
    }
}
