package remote.flow

import com.eldatra.config.remote.RemoteJsonObject
import remoteconfig.JsonObjectReader
import remoteconfig.RemoteConfigProvider

/**
 * This needs a RemoteConfigProvider in context; its remoteConfig is what gets read.
 */
context(RemoteConfigProvider)
/**
 * Suspends for a single read of the object's JSON text rather than observing changes.
 */
suspend fun RemoteJsonObject.currentObject() = JsonObjectReader(remoteConfig, this).invoke()
