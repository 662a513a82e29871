/*
 * Parcelable brand record with four nullable fields and two Boolean flags that default to false,
 * serialized to JSON by a generated Moshi adapter.
 */
package com.eldatra.data.social.api.models.brands

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandMetadata(
    val brandName: String?,
    val brandId: String?,
    val pointTotal: Int?,
    val imageUrl: String?,
    val hideInCollapsedView: Boolean = false,
    val disallowNavigation: Boolean = false
): Parcelable
