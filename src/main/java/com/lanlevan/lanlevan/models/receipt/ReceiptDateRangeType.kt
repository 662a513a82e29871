/*
 * Chooses whether a receipt date range applies to the purchase date or the scan date.
 */
package com.lanlevan.lanlevan.models.receipt

enum class ReceiptDateRangeType {
    PURCHASE_DATE, SCANNED_DATE
}
