/*
 * Footer payload for a card: optional points, a list of Icon values, button text and a
 * NavigationHint, all nullable. It is Moshi-serializable and Parcelable. The companion provides
 * EMPTY, with every field null, and SAMPLE, which fills every field.
 */
package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import com.eldatra.social.data.api.models.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.feedtypes.IconType
import com.lanlevan.lanlevan.models.social.NavigationHint
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryFooterContent(
    val pointsEarned: Int?,
    val icons: List<Icon>?,
    @param:Json(name = "text") val buttonText: String?,
    val navigationHint: NavigationHint?,
) : Parcelable {
    companion object {
        val EMPTY = SecondaryFooterContent(
            pointsEarned = null,
            icons = null,
            buttonText = null,
            navigationHint = null,
        )
        /**
         * Holds 381 points and three Icon entries, each built from a string value and an IconType:
         * "11" with NUMB_ITEMS, "29.37" with PRICE and "6666" with POINTS_V2.
         */
        val SAMPLE = SecondaryFooterContent(
            pointsEarned = 381,
            icons = listOf(
                Icon(
                    "11",
                    IconType.NUMB_ITEMS,
                ),
                Icon(
                    "29.37",
                    IconType.PRICE,
                ),
                Icon(
                    "6666",
                    IconType.POINTS_V2,
                ),
            ),
            buttonText = "Apply Now",
            navigationHint = NavigationHint.UNKNOWN,
        )
    }
}
