/*
 * Groups five display strings, call-to-action labels and descriptions, under one integer id.
 */
package fetchshop

data class FetchShopDisplayTextEntity(
    val id: Int,
    val transitionCta: String,
    val returnToFetchCta: String,
    val termsAndConditionsCta: String,
    val finalizationWindowDescription: String,
    val notifyPurchaseDescription: String
)
