package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

/**
 * Remote JSON array held as text, "[]" when nothing is stored.
 */
sealed class RemoteJsonArray(
    override val key: String,
    override val defaultValue: String = "[]"
) : RemoteConfigValue<String> {
    override fun preferenceKey(): d_2.a_2<String> {
        return l_2.I(key)
    }
}
