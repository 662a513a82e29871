/*
 * A Moshi-serializable, Parcelable bag of display fields for a secondary card body, all nullable,
 * so any subset may be present. SecondaryBodyContentJsonAdapter reads and writes it, and EMPTY is
 * the all-null value.
 */
package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import cards.CardSize
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryBodyContent(
    val text: String?,
    val textColor: String?,
    val action: String?,
    val pointsEarned: Int?,
    val imageUrls: List<String>?,
    val imageUrl: String?,
    val backgroundColor: String?,
    val borderColor: String?,
    val style: CardSize?,
    val multiplier: Int?,
) : Parcelable {
    companion object {
        /**
         * SecondaryBody.BRAND_METADATA and similar callers use this when a body needs no content.
         */
        val EMPTY = SecondaryBodyContent(
            text = null,
            textColor = null,
            action = null,
            pointsEarned = null,
            imageUrls = null,
            imageUrl = null,
            backgroundColor = null,
            borderColor = null,
            style = null,
            multiplier = null,
        )
    }
}
