package analytics

/** What a Clubs all-brands tile knows of its brand: the id a tap opens, its name and its place in the list. */
data class BrandAnalytics(
    val brandId: String,
    val brandName: String?,
    val position: Int,
)
