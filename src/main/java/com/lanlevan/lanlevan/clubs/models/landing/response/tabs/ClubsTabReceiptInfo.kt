/*
 * Receipt entry of a club tab, pairing ClubsTabReceiptInfoData with spacing; type defaults to
 * RECEIPT when not supplied.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsTabReceiptInfo(
    val type: ClubsTabContentInfoType = ClubsTabContentInfoType.RECEIPT,
    override val data: ClubsTabReceiptInfoData,
    override val spacing: Float
) : ClubsTabContentInfo {
}
