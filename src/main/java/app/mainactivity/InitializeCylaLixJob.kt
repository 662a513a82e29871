/*
 * Runs the CylaLix initialization use case once, wrapped in InitializeCylaLixCoroutine and invoked
 * inside the IO context.
 */
package app.mainactivity

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.cylalix.InitializeCylaLixCoroutine

internal class InitializeCylaLixJob(
    private val viewModel: MainActivityViewModel2,
) {
    /**
     * Switches dispatcher to Dispatchers.IO only for the initialization call.
     */
    suspend fun execute() {
        withContext(
            context = Dispatchers.IO,
        ) {
            // withContext suspends until this invocation finishes, so execute returns only after
            // initialization completes.
            InitializeCylaLixCoroutine(viewModel.initializeCylaLixUseCase)()
        }
    }
}
