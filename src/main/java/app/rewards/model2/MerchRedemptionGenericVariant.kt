/*
 * A merch variant that carries only an id and no other attributes.
 */
package app.rewards.model2

data class MerchRedemptionGenericVariant(
    val id: String,
) : MerchVariant
