/*
 * Server reply to a merch redemption, carrying the new redemption's id when there is one.
 */
package com.eldatra.data.rewards.api.legacy

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RedeemMerchResponse(
        val redemptionId: String?,
): Parcelable
