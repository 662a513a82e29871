package com.eldatra.social.data.api.models.secondary

import android.os.Parcelable
import kk.CardBodyType
import kotlinx.parcelize.Parcelize
import r01.JsonClass
import rx.NavigationHint

@Parcelize
@JsonClass(generateAdapter = true)
data class SecondaryHeader(
    val type: CardBodyType,
    val content: SecondaryHeaderContent,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null,
    val version: Int = 0
) : Parcelable {
    /**
     * TAG is a ready-made header of type CardBodyType.TAG with the sweepstakes content.
     * navigationHint and navigationID are left null and version is 0.
     */
    companion object {
        @JvmField
        val TAG = SecondaryHeader(
            type = CardBodyType.TAG,
            content = SecondaryHeaderContent.SWEEPSTAKES_REDEMPTION,
        )
    }
}
