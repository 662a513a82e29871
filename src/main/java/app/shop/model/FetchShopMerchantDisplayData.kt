package app.shop.model

/**
 * Represents the merchant displayable data (e.g. header or transition cta text)
 */
data class FetchShopMerchantDisplayData(
    val transitionCtaText: String,
    val returnToFetchCtaText: String,
    val termsAndConditionsCtaText: String,
    val finalizationWindowHeaderText: String,
    val notifyPurchaseHeaderText: String
)
