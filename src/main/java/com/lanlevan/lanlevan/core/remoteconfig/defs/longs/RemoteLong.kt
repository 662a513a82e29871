package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

sealed class RemoteLong(
    override val key: String,
    override val defaultValue: Long = 0
) : RemoteConfigValue<Long> {
    /**
     * Keyed with a Double preference type, the same as RemoteDouble, although the value is a Long.
     */
    override fun preferenceKey(): d_2.a_2<Double> {
        return l_2.d(key)
    }
}
