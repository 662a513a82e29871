/*
 * Declares five state constants, beginning with NULL, and no behavior.
 */
package com.lanlevan.lanlevan.pelmedor.delegates

enum class AmazonOrderHistoryState {
    NULL,
    CHECK_ORDER_HISTORY_DESTINATION,
    SCRAPING_ORDER_HISTORY,
    ORDER_HISTORY_COMPLETED,
    WAITING_FOR_USER_RECOVERY,
}
