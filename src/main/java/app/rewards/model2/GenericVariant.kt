/*
 * Variant record served as a RewardOption, whose points come from displayOrder and discountPoints
 * from quantity.
 */
package app.rewards.model2

data class GenericVariant(
    val quantity: Int,
    val name: String,
    override val id: String,
    val sku: String,
    val displayOrder: Int,
) : RewardOption {
    override val points: Int
        get() = displayOrder

    override val discountPoints: Int
        get() = quantity
}
