package remote.flow

import com.eldatra.config.remote.RemoteString
import kotlinx.coroutines.flow.first
import remoteconfig.RemoteConfigProvider

/** The string's current value, once remote config has emitted. */
context(RemoteConfigProvider)
/**
 * Suspends until preferencesFlow emits once; later changes are not seen.
 */
suspend fun getString(remoteString: RemoteString): String =
    remoteConfig.preferencesFlow.first().getString(remoteString)
