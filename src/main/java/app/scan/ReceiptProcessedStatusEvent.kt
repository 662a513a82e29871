package app.scan

import analytics2.AnalyticsEvent
import app.coroutines2.formatDateTime
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import java.time.temporal.ChronoUnit
import scan.FocrVersion

/**
 * Base class for events marking the completion status of a Receipt Processing.
 *
 * @param name The event name
 * @param receipt The [RewardReceipt] that has been processed
 * @param points The current users total point value
 * @param params A map of any extra params added to this event
 */
sealed class ReceiptProcessedStatusEvent(
    name: String,
    receipt: RewardReceipt,
    points: Int?,
    params: Map<String, Any?>
) : AnalyticsEvent(
    name,
    buildMap<String, Any?> {
        put("receiptId", receipt.id)
        put("points_earned", receipt.pointsEarned)
        /**
         * A missing point total is reported as 0 rather than left out.
         */
        put("total_current_points", points?: 0)
        put("has_offer", receipt.challenges.isNotEmpty())
        put("redeem_offer_list", receipt.challenges.map { it.id })
        /**
         * Only items marked competitive contribute, one brand id per item, so duplicates are kept.
         */
        put("competitive_brands", receipt.items.filter { it.competitiveProduct }.map { it.competitiveBrandId })
        put("store_name", receipt.storeName)
        /**
         * Reported as a Double whatever numeric type totalSpent has.
         */
        put("purchase_total", receipt.totalSpent.toDouble())
        /**
         * Stays null when the purchase date is missing.
         */
        put("purchase_date", receipt.purchaseDate?.formatDateTime("M/d/yyyy"))
        /**
         * Counts items that earned more than zero points; items with zero or negative points are
         * excluded.
         */
        put("number_of_partner_items",receipt.items.filter { it.pointsEarned > 0 }.size)
        put("number_of_item", receipt.items.size)
        /**
         * Stays null when the purchase date is missing; otherwise whole days from purchase to scan
         * as a string, for example purchased Mar 1 and scanned Mar 4 gives "3".
         */
        put("purchase_days_prior_to_scan", receipt.purchaseDate?.let {
            ChronoUnit.DAYS.between(it, receipt.dateScanned).toString()
        })
        /**
         * Subclass params are added last, so a key they share with the base map replaces the base
         * value.
         */
        putAll(params)
    }
) {
    init {
        // The resulting map is not used; the event's parameters stay unchanged.
        if (params["purchase_days_prior_to_scan"] == null) {
            params - "purchase_days_prior_to_scan"
        }
    }
    /**
     * Event representing the `receipt_processed_status_complete` event
     *
     * @param receipt The [RewardReceipt] that has been processed
     * @param points The current users total point value
     * @param focrVersion The FOCR version used to scan this [receipt]
     */
    data class ReceiptProcessedStatusComplete(
        val receipt: RewardReceipt,
        val points: Int?,
        val focrVersion: FocrVersion?,
    ) : ReceiptProcessedStatusEvent(
        name = "receipt_processed_status_complete",
        receipt = receipt,
        points = points,
        params = mapOf(
            "offerIds" to receipt.challenges.map { it.id },
            "store_name_list" to setOf(receipt.storeName),
            "focr_version" to focrVersion,
            "boosted_brands_redeemed" to receipt.items.filter { it.pointsEarned > 0 }.map {it.brandId},
            "boost_points_earned" to receipt.items.sumOf { it.pointsEarned }
        )
    )

    /**
     * Event representing the `receipt_processed_status_rejected` event
     *
     * @param receipt The [RewardReceipt] that has been processed
     * @param points The current users total point value
     * @param focrVersion The FOCR version used to scan this [receipt]
     */
    data class ReceiptProcessedStatusRejected(
        val receipt: RewardReceipt,
        val points: Int?,
        val focrVersion: FocrVersion?,
    ) : ReceiptProcessedStatusEvent(
        name = "receipt_processed_status_rejected",
        receipt = receipt,
        points = points,
        params = mapOf(
            "rejected" to (receipt.status == ReceiptStatus.REJECTED),
            "rejection_reason" to receipt.rejectedReason,
            "focr_version" to focrVersion
        )
    )
}
