package com.lanlevan.lanlevan.models.receipt

/**
 * Each constant selects how receipt totals are grouped.
 */
enum class ReceiptAggregateRequestTypes {
    TOTALS, // simple sum
    TOTALS_BY_BUCKET, // sum by time window
    RETAILER_NAME, // sum by retailer
    RETAILER_TYPE // sum by retailer type (in store, online, etc)
}
