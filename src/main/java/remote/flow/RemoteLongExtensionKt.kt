package remote.flow

import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.flow.first
import remoteconfig.RemoteConfigProvider

context(RemoteConfigProvider)
/**
 * Takes the first preferences snapshot and cancels upstream, returning one value.
 */
suspend fun <T : RemoteLong> T.current(): Long =
	remoteConfig
		.preferencesFlow
		.first()
		.getLong(this)

context(RemoteConfigProvider)
suspend fun RemoteLong.currentLong() = remoteConfig.currentLong(this)
