/*
 * Models merchandise priced in points, with optional variants, tag and images. Two properties live
 * in the class body, so the generated data-class members skip them. hashCode and toString are
 * written here to include them, while equals stays generated and compares constructor properties
 * only.
 */
package merchant.rewards

import app.apparel.ProductState
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.Tag
import com.eldatra.data.rewards.api.legacy.Variant

data class MerchDomainModel(
    val id: String,
    val title: String?,
    val redemptionLabel: String,
    val description: String,
    val imageUrl: String?,
    val pointsNeeded: Int,
    val pointsListPrice: Int,
    val variants: List<Variant>?,
    val tag: Tag?,
    val merchType: String?,
    val images: List<MerchImage>?,
) {
    /**
     * Always null, because it is set in the body, is a val, and has no constructor parameter.
     */
    val productState: ProductState? = null
    /**
     * Fixed at 1 for every instance.
     */
    val denomination: Int = 1

    fun isInStock(): Boolean =
        if (productState == ProductState.SOLDOUT) true
        else if (variants == null) false
        else if (variants.isEmpty()) true
        else variants.all { variant -> (variant.quantity < 1) }

    // denomination and productState are not constructor properties, so they are added here by hand
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with a null field adding 0.
        // For example, id "a" (hash 97) and a null title give 97*31+0=3007.
        var result = id.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + redemptionLabel.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        // Both body properties are constant, so objects that the generated equals finds equal
        // still get equal hashes.
        result = result * 31 + denomination
        result = result * 31 + pointsNeeded
        result = result * 31 + pointsListPrice
        result = result * 31 + (variants?.hashCode() ?: 0)
        result = result * 31 + (productState?.hashCode() ?: 0)
        result = result * 31 + (tag?.hashCode() ?: 0)
        result = result * 31 + (merchType?.hashCode() ?: 0)
        result = result * 31 + (images?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the same fields in the same order as hashCode, so the two body properties show up in
     * log output.
     */
    override fun toString(): String =
        "MerchDomainModel(id=$id, title=$title, redemptionLabel=$redemptionLabel, description=$description, " +
            "imageUrl=$imageUrl, denomination=$denomination, pointsNeeded=$pointsNeeded, " +
            "pointsListPrice=$pointsListPrice, variants=$variants, productState=$productState, tag=$tag, " +
            "merchType=$merchType, images=$images)"
}
