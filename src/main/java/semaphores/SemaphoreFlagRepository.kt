/*
 * Decides whether a feature flag is enabled by combining its locally stored preference string with
 * a map of flags. The flag map is switched at runtime: while the remote module boolean is true, it
 * comes from the flag repository's local data; otherwise it comes from the current user's
 * semaphores. Both sources emit Map<String, String>, so isEnabled can combine either one with the
 * preference flow without knowing which is active.
 */
package semaphores

import android.content.SharedPreferences
import com.lanlevan.lanlevan.core.semaphores.rc.FlagModuleRemoteBoolean
import app.websocket.events2.FeatureFlags
import flags.data.FlagListFlow
import flags.data.FlagListsEqual
import flags.data.FlagRepositoryImpl
import app.flags8.FeatureFlag
import app.infra.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import app.common.android.asFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.asFlow
import userapi.UserRepository

class SemaphoreFlagRepository(
    private val preferences: SharedPreferences,
    private val errorHandlingUtils: ErrorReporter,
    private val semaphoreOverrides: SemaphoreOverrides,
    override val remoteConfig: RemoteConfig,
    userRepository: UserRepository,
    flagRepository: FlagRepositoryImpl
) : RemoteConfigProvider, FeatureFlags {

    // Flags come from the flag repository while the flag module is switched on remotely, otherwise from the user.
    private val flags: Flow<Map<String, String>> = FlagModuleRemoteBoolean.asFlow().flatMapLatest { isUsingRemote ->
        if (isUsingRemote) {
            // Skips lists that FlagListsEqual finds equal, so unchanged data emits nothing
            // downstream.
            val flagList = FlagListFlow(flagRepository.localDataSource.get()).distinctUntilChanged(FlagListsEqual)
                .flowOn(flagRepository.coroutineContextProvider.defaultContext)
                .distinctUntilChanged()
            // After an error is reported, this inner flow completes instead of failing the whole
            // flags flow.
            MappedFlagFlow(flagList.catch { cause -> errorHandlingUtils.reportError(cause, null) })
        } else {
            UserFlagsFlow(userRepository.getUserFlow())
        }
    }

    fun isEnabled(semaphore: FeatureFlag): Flow<Boolean> {
        val flow = preferences.asFlow(semaphore.key(), null, PreferenceStringGetter)
        // combine waits until both the preference and the flags have emitted, then reevaluates on
        // each change; distinctUntilChanged drops repeated results.
        return combine(flow, flags) { storedValue, remoteFlags ->
            semaphoreOverrides.isEnabled(semaphore, storedValue, remoteFlags)
        }.distinctUntilChanged()
    }
}
