/*
 * Names the Walmart JavaScript files as enum constants, and getName returns each constant's
 * declared name, so renaming a constant changes the name it reports.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart

import jsfiles.JsFileName

enum class WalmartJsFileNames : JsFileName {

    SubmitEmailLoginCaptcha,
    SubmitEmailLoginForm,
    PostLoginCheck,
    WalmartOrderDetailsScraper,
    WalmartOrderHistoryScraper,
    WalmartSignInUrl,
    WalmartSignOutUrl,
    WalmartPurchaseHistoryUrl;

    override fun getName(): String = name
}
