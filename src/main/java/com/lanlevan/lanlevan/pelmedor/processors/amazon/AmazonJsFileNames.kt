/*
 * Names the JavaScript helpers used by the Amazon processor, through the JsFileName interface. The
 * constants fall into two groups. The first handles sign-in forms, invoice and order-details
 * scraping, and URL lookups. The second handles order history.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon

import scripts.JsFileName

enum class AmazonJsFileNames : JsFileName {
    /**
     * Helper js files for getting AUTHENTICATION
     */
    SubmitEmailForm,
    CheckEmailForm,
    CheckSwitchAccountForm,
    SubmitSwitchAccountForm,
    CheckForPasswordForm,
    AmazonOrderScrapeInvoice,
    ScrapeAmazonAsins,
    CheckForEmailFormError,
    CheckForPasswordFormError,
    PrimeNowScrapeInvoice,
    ScrapeAmazonFreshAsins,
    SetCheckboxRememberMe,
    SubmitPasswordForm,
    PrimeNowGetOrderHistory,
    PrimeNowInvoiceLink,
    AmazonFreshOrderDetailsUrl,
    AmazonOrderDetailsLink,
    AmazonOrderDetailsScraper,
    AmazonDigitalOrderDetailsLink,
    AmazonDigitalOrderDetailsScraper,
    AmazonPreDeliveryInvoiceLink,
    AmazonSignoutUrl,
    AmazonPostDeliveryInvoiceLink,
    AmazonDigitalInvoiceLink,
    PrimeNowHistoryUrl,
    AmazonPantryInvoiceHtmlCleanLine,

    /**
     * Constants for getting ORDER HISTORY
     */
    OrderHistoryUrl,
    OrderHistoryScraper;

    /**
     * Returns the exact constant identifier, so renaming a constant changes the name handed out
     * through JsFileName.
     */
    override fun getName(): String {
        return name
    }
}
