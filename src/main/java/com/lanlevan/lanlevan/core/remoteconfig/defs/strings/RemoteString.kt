package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

/**
 * Remote string that reads as empty until a value is stored under key.
 */
sealed class RemoteString(
    override val key: String,
    override val defaultValue: String = ""
) : RemoteConfigValue<String> {
    override fun preferenceKey(): d_2.a_2<String> {
        return l_2.I(key)
    }
}
