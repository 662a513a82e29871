/*
 * Turns a JSON tier number into a BoostTier by matching each entry's tierInt, using NONE for null
 * or unknown numbers, and writes tierInt back.
 */
package com.eldatra.renmetor.data.impl.network.adapters

import app.boost3.BoostTier
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RenmeTorTierAdapter {

    @FromJson
    fun fromJson(tierInt: Int?): BoostTier = BoostTier.entries.firstOrNull {
        tierInt != null && it.tierInt == tierInt
    } ?: BoostTier.NONE

    @ToJson
    fun toJson(renmeTorTier: BoostTier): Int = renmeTorTier.tierInt

}
