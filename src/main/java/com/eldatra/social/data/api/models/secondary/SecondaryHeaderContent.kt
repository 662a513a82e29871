/*
 * Carries the display fields of a secondary header, all of them nullable, and can be written to a
 * Parcel or parsed by a generated Moshi adapter.
 */
package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import cards.CardSize
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class SecondaryHeaderContent(
    val pointsEarned: Int?,
    val imageUrl: String?,
    val text: String?,
    val imageUrls: List<String>?,
    val totalItems: Int?,
    val backgroundColor: String?,
    val borderColor: String?,
    val style: CardSize?,
) : Parcelable {
    companion object {
        /**
         * Fixed content that sets only the text and a hex background color string and leaves every
         * other field null. SecondaryHeader.TAG uses it as its content.
         */
        @JvmField
        val SWEEPSTAKES_REDEMPTION = SecondaryHeaderContent(
            pointsEarned = null,
            imageUrl = null,
            text = "Sweepstakes Redemption",
            imageUrls = null,
            totalItems = null,
            backgroundColor = "#F4DDC2",
            borderColor = null,
            style = null,
        )
    }
}
