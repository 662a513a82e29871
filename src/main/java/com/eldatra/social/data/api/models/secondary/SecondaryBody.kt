/*
 * A Moshi-serializable, Parcelable card body that pairs a CardBodyType with a SecondaryBodyContent
 * payload, plus a version and optional navigation fields. Omitted constructor arguments fall back
 * to version 0 and null navigation data. The companion holds two ready-built instances that
 * callers can use without parsing JSON.
 */
package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import cards.CardBodyType
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.NavigationHint
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryBody(
    val type: CardBodyType,
    val content: SecondaryBodyContent,
    val version: Int = 0,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null,
) : Parcelable {
    companion object {
        /**
         * Sets only the type; every content field is null through SecondaryBodyContent.EMPTY.
         */
        val BRAND_METADATA = SecondaryBody(type = CardBodyType.BRAND_METADATA, content = SecondaryBodyContent.EMPTY)

        /**
         * Fills in just text, text color and background color, leaving the other content fields
         * null.
         */
        val TAG = SecondaryBody(
            type = CardBodyType.TAG,
            content = SecondaryBodyContent(
                text = "Corner Pharmacy",
                textColor = "#FC8500",
                action = null,
                pointsEarned = null,
                imageUrls = null,
                imageUrl = null,
                backgroundColor = "#FFEDD5",
                borderColor = null,
                style = null,
                multiplier = null,
            ),
        )
    }
}
