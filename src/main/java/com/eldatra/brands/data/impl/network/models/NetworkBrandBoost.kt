/*
 * Carries a brand boost's id, rate and tier, all of them nullable. JSON key "id" maps to boostId,
 * and Parcelize lets the value travel in a Parcel.
 */
package com.eldatra.brands.data.impl.network.models

import android.os.Parcelable
import app.boost3.BoostTier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NetworkBrandBoost(
    @Json(name = "id") val boostId: String?,
    val rate: String?,
    val tier: BoostTier?,
) : Parcelable
