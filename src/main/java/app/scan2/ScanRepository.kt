/*
 * Finds files in a scan asset folder under the app's files directory and holds one Boolean state.
 * Callers read that state through a read-only flow and change it only through a suspend block. A
 * failed file lookup goes to the error reporter and comes back as null.
 */
package app.scan2

import android.content.Context
import android.content.SharedPreferences
import api.rewards.SupportMediaApi
import app.infra.ErrorReporter
import app.result.NetworkExecutor
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Paths
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import scan.data.ScanDataStore
import semaphores.SemaphoreRepository

class ScanRepository(
    context: Context,
    dataStore: ScanDataStore,
    override val remoteConfig: RemoteConfig,
    internal val networkCallFactory: NetworkExecutor,
    private val semaphoreRepository: SemaphoreRepository,
    val contentService: SupportMediaApi,
    internal val errorHandlingUtils: ErrorReporter,
    internal val sharedPreferences: SharedPreferences,
) : RemoteConfigProvider {

    /**
     * Every name passed to getScanAssetFile is resolved against this folder.
     */
    internal val scanAssetsDir = File(context.filesDir, "scan_assets")

    private val mutableState = MutableStateFlow(false)

    val stateView = mutableState.asStateFlow()

    val dataStoreFlow = dataStore.debugModeFlow

    fun getScanAssetFile(fileName: String): File? {
        return try {
            Paths.get(scanAssetsDir.path, fileName).toFile().let { file ->
                if (!file.exists() || !file.isFile) throw FileNotFoundException()
                file
            }
        } catch (exception: Exception) {
            // Any exception, including one from Paths.get on a malformed name, is reported with a
            // null second argument and then becomes null.
            errorHandlingUtils.reportError(exception, null)
            null
        }
    }

    // Retries until the computed value is swapped in without a concurrent change.
    suspend fun collectAndUpdate(block: suspend (Boolean) -> Boolean) {
        do {
            val state = mutableState.value
            // stateView mirrors mutableState, so block receives the current value. For example, if
            // state is false, block returns true and another writer sets true in between,
            // compareAndSet fails and the loop runs again with true.
            val incomingData = stateView.value
            val result = block(incomingData)
        } while (!mutableState.compareAndSet(state, result))
    }
}
