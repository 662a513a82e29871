package clubactions

/** What a Clubs brand item's taps and impressions report: the club, the brand and its place in the list. */
data class ClubBrandItemActions(
    val clubId: String,
    val brandId: String,
    val brandCategory: String?,
    val brandName: String?,
    val imageUrl: String,
    val index: Int,
    val callbacks: ClubOfferCallbacks,
)
