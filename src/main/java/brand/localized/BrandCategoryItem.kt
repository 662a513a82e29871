/*
 * Holds a category's id, display name, image URL and its raw partner brands.
 */
package brand.localized

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

data class BrandCategoryItem(
    val id: String,
    val name: String,
    val brands: List<RawPartnerBrand>,
    val imageUrl: String,
)
