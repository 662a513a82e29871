package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import g5.d_2
import j3.l_2
import remoteconfig.RemoteConfigValue

/**
 * Remote number that reads 0.0 until a value is stored under key.
 */
sealed class RemoteDouble(
    override val key: String,
    override val defaultValue: Double = 0.0
) : RemoteConfigValue<Double> {
    override fun preferenceKey(): d_2.a_2<Double> {
        return l_2.d(key)
    }
}
