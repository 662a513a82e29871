/*
 * Exposes string values that come from native functions in a library loaded when the object
 * initializes. The init block runs the first time the object is accessed, so the library is loaded
 * before any external function can be called. If loading fails, the first access throws.
 */
package com.lanlevan.lanlevan.utils

internal object KeyFetcherUtil {
    external fun basicToken(): String
    external fun iterableProdKey(): String
    external fun iterableSandboxKey(): String
    external fun webSocketKey(): String
    external fun zendeskClientId(): String
    external fun zendeskAppId(): String
    external fun zendeskClientIdStaging(): String
    external fun zendeskAppIdStaging(): String
    external fun zendeskClientIdPreprod(): String
    external fun zendeskAppIdPreprod(): String
    external fun yelpApiKey(): String
    external fun googleApiKey(): String
    external fun facebookClientToken(): String
    external fun facebookApplicationId(): String
    external fun googleClientId(): String
    external fun microblinkKey(): String
    external fun productIntelligenceKey(): String

    init {
        System.loadLibrary("BlinkReceiptHelper")
    }
}
