package lp

import com.eldatra.config.remote.RemoteDouble
import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import remoteconfig.RemoteConfig

/** The remote config's current values read by key (an override first, then the synced value, else 0). */
class RemoteConfigStore(private val remoteConfig: RemoteConfig) {
    /**
     * runBlocking blocks the calling thread until the value has been read.
     */
    fun getLong(key: String): Long = runBlocking { remoteConfig.currentLong(object : RemoteLong(key) {}) }

    /**
     * This reads the first preferences snapshot the flow gives, not a live value.
     */
    fun getDouble(key: String): Double = runBlocking { remoteConfig.preferencesFlow.first().getDouble(object : RemoteDouble(key) {}) }
}
