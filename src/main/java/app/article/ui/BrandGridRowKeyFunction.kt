/*
 * Derives a lazy list key by joining a fixed prefix, the brand's logo URL and the row index, so
 * URL u at index 3 gives brand_grid_row_points__u3_.
 */
package app.article.ui

import clubs.signup2.ClubsBrandsListItemState

class BrandGridRowKeyFunction(private val brand:ClubsBrandsListItemState.ClubsBrandGridItemState) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        val brand = brand
        return "brand_grid_row_points__${brand.logoUrl}${index}_"
    }
}
