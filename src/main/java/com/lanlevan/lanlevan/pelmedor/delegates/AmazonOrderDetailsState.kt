/*
 * Declares six state constants, beginning with NULL, and no behavior.
 */
package com.lanlevan.lanlevan.pelmedor.delegates

enum class AmazonOrderDetailsState {
    NULL,
    SCRAPING_FRESH_ASINS,
    SCRAPING_INVOICE,
    SCRAPING_DETAILS_LINK,
    SCRAPING_DIGITAL_DETAILS_LINK,
    ORDER_DETAILS_COMPLETED,
}
