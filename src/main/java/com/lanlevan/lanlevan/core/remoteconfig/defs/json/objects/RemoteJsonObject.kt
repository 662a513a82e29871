package com.lanlevan.lanlevan.core.remoteconfig.defs.json.objects

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

/**
 * Remote JSON object held as text, "{}" when nothing is stored.
 */
sealed class RemoteJsonObject(
    override val key: String,
    override val defaultValue: String = "{}"
) : RemoteConfigValue<String> {
    override fun preferenceKey(): d_2.a_2<String> {
        return l_2.I(key)
    }
}
