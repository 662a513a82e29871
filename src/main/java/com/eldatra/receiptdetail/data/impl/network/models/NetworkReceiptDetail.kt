/*
 * Models receipt detail responses as one sealed interface with a subtype per receipt status.
 * NetworkReceiptDetailJsonAdapter picks the subtype from the "receiptStatus" value and falls back
 * to Other. Finished carries the full detail: header, cards, earnings, items and correction data.
 * Flagged and Rejected carry only the id, status, viewed flag and images. @Json maps the differing
 * JSON keys; nullable properties may be absent or null, while non-null ones are required.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

/**
 * Hierarchy of receipt detail responses, told apart by their receipt status.
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkReceiptDetail {

    /**
     * Of its fields, only id, status, header and correctionHint are non-null, so only these must
     * be present in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Finished(

        @Json(name = "receiptId")
        val id:                            String,
        @Json(name = "receiptStatus")
        val status:                        ReceiptStatus,
        val userViewed:                    Boolean?,
        @Json(name = "receiptImages")
        val images:                        List<String>?,
        @Json(name = "showReceiptImages")
        val showImages:                    Boolean?,

        @Json(name = "receiptDetailsHeader")
        val header:                        NetworkHeader,

        val discoverability:               List<NetworkDiscoverability>?,
        val specialtyCards:                List<NetworkSpecialtyCard>?,
        val otherEarnings:                 List<NetworkOtherEarning>?,

        @Json(name = "receiptItemsContainer")
        val items:                         NetworkItems?,

        @Json(name = "correctionEndNoticeText") val correctionHint: String,
        val eligibleForCorrection: Boolean?,
        val showSnapAnother: Boolean?,

    ) : NetworkReceiptDetail

    /**
     * Holds the same five leading fields as Finished, with no detail sections.
     */
    @JsonClass(generateAdapter = true)
    data class Flagged(
        @Json(name = "receiptId")
        val id:                            String,
        @Json(name = "receiptStatus")
        val status:                        ReceiptStatus,
        val userViewed:                    Boolean?,
        @Json(name = "receiptImages")
        val images:                        List<String>?,
        @Json(name = "showReceiptImages")
        val showImages:                    Boolean?,
    ) : NetworkReceiptDetail

    /**
     * Has the same shape as Flagged, kept as its own type so callers can branch on it.
     */
    @JsonClass(generateAdapter = true)
    data class Rejected(
        @Json(name = "receiptId")
        val id:                            String,
        @Json(name = "receiptStatus")
        val status:                        ReceiptStatus,
        val userViewed:                    Boolean?,
        @Json(name = "receiptImages")
        val images:                        List<String>?,
        @Json(name = "showReceiptImages")
        val showImages:                    Boolean?,
    ) : NetworkReceiptDetail

    // Fallback for receipt statuses without a dedicated subtype.
    data object Other : NetworkReceiptDetail {
        /**
         * The id and status the receipt detail repository gives an Other receipt; Other has no
         * JSON fields and is produced only as the default, never parsed from members.
         */
        val empty = ""
        val unknownStatus = ReceiptStatus.UNKNOWN
    }
}
