/*
 * Five nullable strings, named for a field, its before and after values, a partner item id and a
 * note, carried through JSON and Android parcels.
 */
package com.eldatra.data.receipt.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReceiptChange(
    val fieldName: String?,
    val beforeValue: String?,
    val afterValue: String?,
    val partnerItemId: String?,
    val note: String?
) : Parcelable
