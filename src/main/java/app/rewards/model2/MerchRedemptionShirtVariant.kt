/*
 * A merch variant identified by id, with a department and a size.
 */
package app.rewards.model2

data class MerchRedemptionShirtVariant(
    val id: String,
    val department: String,
    val size: String,
) : MerchVariant
