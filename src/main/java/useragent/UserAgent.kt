package useragent

import com.eldatra.config.remote.RemoteString
import remoteconfig.RemoteConfigProvider
import remoteconfig.StringReader

/** The remote user agent under [userAgent], or null when it is not set. */
context(RemoteConfigProvider)
/**
 * A blank remote value is returned as null, the same as an unset one.
 */
suspend fun getUserAgent(userAgent: RemoteString): String? =
    StringReader(remoteConfig, userAgent)().takeIf { it.isNotBlank() }
