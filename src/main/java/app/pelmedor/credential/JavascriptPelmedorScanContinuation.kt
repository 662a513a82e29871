/*
 * Runs a JavaScript scan engine for a JavascriptPelmedorUseCase and relays its progress into the
 * caller's producer scope. It reads the credential, builds the engine on the provided coroutine
 * context and then collects the engine's state. The subscription hook starts engine init with the
 * credential's config. Each outcome becomes a UI state update, a failure or dismissal result,
 * processed bills, or null on success.
 */
package app.pelmedor.credential

import app.action.ConfigData
import app.action.ScanCompletion
import app.pelmedor.result.ScanDismissed
import app.pelmedor.result.ScanFailed
import pelmedor.javascript.JsScanEngine
import pelmedor.scanning.state.Outcome
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun JavascriptPelmedorUseCase.JavascriptPelmedorScanContinuation(
    scope: ProducerScope<PelmedorUseCaseOutput?>,
) {
    // A null credential ends the function before any engine is built.
    val credential = getCredential(scope) ?: return

    val context = coroutineContextProvider()

    val scanEngine = withContext(context) {
        getJsScanEngine(
            JsScanEngine.ScanArgs(
                scanType = args.scanType,
                scope = args.coroutineScope,
                isGecko = args.isGecko,
            ),
        )
    }

    // The scan is started only once the engine's state is being collected.
    scanEngine.state.onSubscription {
        // Init runs in its own job in the producer scope, so collection of outcomes keeps running
        // while it works.
        scope.launch(context) {
            val configData = ConfigData.ScanConfigData(
                username = credential.providerUsername,
                password = credential.providerPassword,
                appPassword = credential.providerAppPassword,
                lastScanTime = credential.lastScanTime,
            )
            // For a providerId of "abc" this gives the path "abc_scan".
            val path = "${credential.providerId}_scan"
            scanEngine.init(credential.providerId, path, configData)
        }.invokeOnCompletion {
            // This runs whether init completes, throws or is cancelled with the scope.
            scanEngine.session.close()
        }
    }.collect { outcome ->
        when (outcome) {
            is Outcome.Idle -> Unit
            is Outcome.UiState -> initialState.value = outcome.ui
            is Outcome.Error -> scope.trySend(ScanFailed(message = outcome.message))
            is Outcome.Bills -> processScanResult(scope, outcome.galsavex)
            is Outcome.Finished -> when (val result = outcome.result) {
                is ScanCompletion.Dismissed -> scope.trySend(ScanDismissed(result.message.toString()))
                is ScanCompletion.Failed -> scope.trySend(ScanFailed(message = result.message.toString()))
                is ScanCompletion.Success -> scope.trySend(null)
                else -> Unit
            }
            else -> Unit
        }
    }
}
