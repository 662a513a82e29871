package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

/**
 * Remote flag that reads false until a value is stored under key.
 */
sealed class RemoteBoolean(
    override val key: String,
    override val defaultValue: Boolean = false
) : RemoteConfigValue<Boolean> {
    override fun preferenceKey(): d_2.a_2<Boolean> {
        return l_2.a(key)
    }
}
