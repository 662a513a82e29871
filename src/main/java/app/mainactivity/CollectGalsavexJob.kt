/*
 * Runs the view model's initial scan use case each time execute is called.
 */
package app.mainactivity

internal class CollectGalsavexJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute() {
        viewModel.startInitialScanUseCase()
    }
}
