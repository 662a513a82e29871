package app.merchant.model

/**
 * A merchant card of the shop's home: its name and points line; [directToMerchant] merchants open
 * their site without the transition page.
 */
data class Merchant(
    val id: String,
    val name: String,
    val pointsPerDollarDisplayText: String,
    val directToMerchant: Boolean,
)
