/*
 * One merchant card; merchantId is required here, unlike the nullable one on analytics events.
 */
package offers

data class ShopMerchantCard(
    val merchantId: String,
    val title: String,
    val subtitle: String,
    val button: Button2,
    val exclusionsText: String
)
