/*
 * Extensions, usable only inside a RemoteConfigProvider context, that read a RemoteBoolean from
 * remoteConfig as a live flow or as one awaited value.
 */
package remote.flow

import com.eldatra.config.remote.RemoteBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import remoteconfig.RemoteConfigProvider

context(RemoteConfigProvider)
internal fun RemoteBoolean.asFlow(): Flow<Boolean> {
    // Each call builds a new cold flow; nothing is read until something collects it.
    return BooleanRemoteFlow(remoteConfig.preferencesFlow, this)
}

// Blocks the calling thread while the value is read.
context(RemoteConfigProvider)
internal fun <T : RemoteBoolean> T.getBooleanValue(): Boolean {
    return runBlocking { remoteConfig.awaitBoolean(this@getBooleanValue) }
}

context(RemoteConfigProvider)
/**
 * Suspends instead of blocking, unlike getBooleanValue.
 */
suspend fun RemoteBoolean.getBooleanWithTimeout(): Any {
    return remoteConfig.awaitBoolean(this@getBooleanWithTimeout)
}
