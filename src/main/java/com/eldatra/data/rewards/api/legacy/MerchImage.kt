/*
 * Holds an image's required alt text and source, carried as JSON and as Android Parcels.
 */
package com.eldatra.data.rewards.api.legacy

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MerchImage(
    val alt: String,
    val src: String
) : Parcelable
