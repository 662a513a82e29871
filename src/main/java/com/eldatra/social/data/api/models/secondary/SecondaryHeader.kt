/*
 * Holds a card header's body type and content plus optional navigation data. It is Parcelable and
 * has a generated Moshi adapter, and omitted optional fields take their defaults.
 */
package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import cards.CardBodyType
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.NavigationHint

@Parcelize
@JsonClass(generateAdapter = true)
data class SecondaryHeader(
    val type: CardBodyType,
    val content: SecondaryHeaderContent,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null,
    val version: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val TAG = SecondaryHeader(
            type = CardBodyType.TAG,
            content = SecondaryHeaderContent.SWEEPSTAKES_REDEMPTION,
        )
    }
}
