package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

sealed class RemoteInt(
    override val key: String,
    override val defaultValue: Int = 0
) : RemoteConfigValue<Int> {
    /**
     * Keyed with a Double preference type, the same as RemoteDouble, although the value is an Int.
     */
    override fun preferenceKey(): d_2.a_2<Double> {
        return l_2.d(key)
    }
}
