/*
 * Names the stages of scraping Amazon order history, including waiting for recovery.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.delegates

enum class AmazonOrderHistoryState {
    NULL,
    CHECK_ORDER_HISTORY_DESTINATION,
    SCRAPING_ORDER_HISTORY, ORDER_HISTORY_COMPLETED,
    WAITING_FOR_USER_RECOVERY
}
