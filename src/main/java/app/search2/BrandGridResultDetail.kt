/*
 * Holds the brand results shown together in one grid result.
 */
package app.search2

data class BrandGridResultDetail(
    val brands: List<BrandSearchResult>
)
