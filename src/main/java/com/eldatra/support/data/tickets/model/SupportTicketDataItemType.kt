/*
 * Declares the item types a support ticket can carry. The sealed interface has a single
 * implementation, Receipt, a data class holding scan and purchase dates, store details, status,
 * point and spend totals, an editability flag and a custom field id.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
public sealed interface SupportTicketDataItemType {
    /**
     * id, dateScanned, isUserEditable and customFieldId are non-null, and every other property may
     * be null.
     */
    @JsonClass(generateAdapter = true)
    public data class Receipt(
        val id: String,
        val dateScanned: LocalDateTime,
        val purchaseDate: LocalDateTime?,
        val finishedDate: LocalDateTime?,
        val storeName: String?,
        val storeLogoUrl: String?,
        val rejectedReason: String?,
        val receiptStatus: String?,
        val pointsEarned: Float?,
        val totalSpent: Float?,
        val isUserEditable: Boolean,
        val customFieldId: Long
    ) : SupportTicketDataItemType {
        /**
         * Lists every property in declaration order, with absent nullable values printed as null,
         * for example "storeName=null".
         */
        override fun toString(): String = buildString {
        append("Receipt(id=").append(id).append(", dateScanned=")
            .append(dateScanned).append(", purchaseDate=").append(purchaseDate)
            .append(", finishedDate=").append(finishedDate).append(", storeName=")
            .append(storeName).append(", storeLogoUrl=").append(storeLogoUrl)
            .append(", rejectedReason=").append(rejectedReason).append(", receiptStatus=")
            .append(receiptStatus).append(", pointsEarned=").append(pointsEarned)
            .append(", totalSpent=").append(totalSpent).append(", isUserEditable=")
            .append(isUserEditable).append(", customFieldId=").append(customFieldId)
            .append(")")
            }
    }
}
