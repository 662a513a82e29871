package app.mainactivity

import kotlinx.coroutines.withContext
import x61.z0_2

internal class InitializeCylaLixJob(
    private val viewModel: MainActivityViewModel2,
) {
    /**
     * Switches dispatcher to z0_2.c only for the initialization call.
     */
    suspend fun execute() {
        withContext(
            context = z0_2.c,
        ) {
            viewModel.initializeCylaLixUseCase()
        }
    }
}
