/*
 * A Moshi-serializable, Parcelable card footer that pairs a CardBodyType with
 * SecondaryFooterContent and a version that defaults to 0. It offers two ICON_ROW instances, one
 * with empty content and one with SAMPLE content.
 */
package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import cards.CardBodyType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryFooter(
    val type: CardBodyType,
    val content: SecondaryFooterContent,
    val version: Int = 0,
) : Parcelable {
    companion object {
        /**
         * Lowercase unlike the other constants. It uses ICON_ROW with all-null content.
         */
        val iconRow = SecondaryFooter(
            CardBodyType.ICON_ROW,
            SecondaryFooterContent.EMPTY,
        )
        val SAMPLE = SecondaryFooter(
            CardBodyType.ICON_ROW,
            SecondaryFooterContent.SAMPLE,
        )
    }
}
