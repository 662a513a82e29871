/*
 * Ties a merchant id to a name and an integer rank.
 */
package fetchshop

data class MerchantInclusionEntity(
    val merchantId: String,
    val name: String,
    val rank: Int
)
