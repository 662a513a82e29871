/*
 * Describes one color option of a reward as a RewardOption, carrying its identifiers, color name,
 * hex value and images. Value equality and hash cover all nine constructor properties, and
 * toString shows hex through HexColor.
 */
package app.rewards.model2

import app.pendingresult.HexColor
import com.eldatra.data.rewards.api.models.Image

public class ColoredVariant(
    public val quantity: Int,
    public val name: String,
    override val id: String,
    public val sku: String,
    public val displayOrder: Int,
    public val colorName: String,
    public val hex: String,
    public val carouselImages: List<Image>,
    public val displayImage: Image,
) : RewardOption {
    /**
     * Points come from displayOrder and discount points from quantity; callers using RewardOption
     * see these values.
     */
    override val points: Int
        get() = displayOrder

  override val discountPoints: Int
    get() = quantity

    override fun toString(): String =
        "ColoredVariant(quantity=$quantity, name=$name, id=$id, sku=$sku," +
            " displayOrder=$displayOrder, colorName=$colorName, hex=${HexColor(hex)}," +
            " carouselImages=$carouselImages, displayImage=$displayImage)"

    /**
     * Folds each property in declaration order with the 31 multiplier; the second step multiplies
     * by 31 before id is added, so the chain stays uniform. With quantity 1, name hash 2 and id
     * hash 3 it reaches (1*31+2)*31+3 = 1026, and each later field repeats n*31+hash.
     */
    override fun hashCode(): Int {
        val result = quantity.hashCode()
        var n = ((result * 31) + name.hashCode()) * 31
        n = n + id.hashCode()
        n = (n * 31) + sku.hashCode()
        n = (n * 31) + displayOrder.hashCode()
        n = (n * 31) + colorName.hashCode()
        n = (n * 31) + hex.hashCode()
        n = (n * 31) + carouselImages.hashCode()
        return (n * 31) + displayImage.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColoredVariant) return false
        // points and discountPoints are derived, so comparing displayOrder and quantity already
        // covers them.
        if (quantity != other.quantity) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (sku != other.sku) return false
        if (displayOrder != other.displayOrder) return false
        if (colorName != other.colorName) return false
        if (hex != other.hex) return false
        if (carouselImages != other.carouselImages) return false
        if (displayImage != other.displayImage) return false
        return true
    }
}
