/*
 * A merch variant identified by id, carrying a color name and its hex string.
 */
package app.rewards.model2

data class MerchRedemptionColoredVariant(
    val id: String,
    val colorName: String,
    val hex: String
) : MerchVariant
