/*
 * Describes one shirt choice with quantity, SKU, size, department, display order and measurements,
 * and implements RewardOption so other reward options can sit alongside it.
 */
package app.rewards.model2

internal data class ShirtVariant(
    val quantity: Int,
    val name: String,
    override val id: String,
    val sku: String,
    val displayOrder: Int,
    val propertySize: String,
    val department: String,
    val measurements: ShirtMeasurements,
) : RewardOption {
    override val points: Int get() = displayOrder
    override val discountPoints: Int get() = quantity
}
