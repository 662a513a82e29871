package app.eltanix.landing

/** The fully composed landing content for the eligible user flow. */
data class EltaNixEligibleLandingContent(
    val hero: Hero,
    val promotion: Promotion,
    val featuredRewards: List<Any>,
    val benefits: List<Benefit>,
    val legalCopy: String,
    val showPreapproved: Boolean
)
