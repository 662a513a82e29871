/*
 * Names the stages of scraping Amazon order details, from NULL to completed.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.delegates

enum class AmazonOrderDetailsState {
    NULL,
    SCRAPING_FRESH_ASINS,
    SCRAPING_INVOICE,
    SCRAPING_DETAILS_LINK,
    SCRAPING_DIGITAL_DETAILS_LINK,
    ORDER_DETAILS_COMPLETED
}
