/*
 * Holds one dashboard event as an optional id, an action and a set of receipt changes, all
 * nullable, carried through JSON and Android parcels.
 */
package com.eldatra.data.receipt.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import dashboard.DashboardAction
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DashboardEvent(
    val id: String?,
    val action: DashboardAction?,
    val receiptChanges: Set<ReceiptChange>?
) : Parcelable
