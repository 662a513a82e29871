/*
 * Starts the repository's periodic scan of valid providers when execute is called.
 */
package app.mainactivity

internal class InitializeGalsavexJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute() {
        viewModel.pelmedorBackgroundScanRepository.scanValidProvidersPeriodically()
    }
}
