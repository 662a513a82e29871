/*
 * Models the header of a club call-to-action as a sealed pair, one for non-members and one for
 * members. The interface holds the fields both share, so a header layout can read them without
 * knowing the variant. Colors stay hex strings, as in the sample state.
 */
package clubs.ui.cta

sealed interface CtaHeaderState {
    val clubName: String
    val iconUrl: String
    val primaryColor: String
    val memberCount: String
    /**
     * Nullable; the sample state passes null, so readers must handle a missing list.
     */
    val memberImageUrls: List<String>?
    val offerCount: Int
    val offerBoltUrl: String
    val showDivider: Boolean

    data class NonEnrolledHeader(
        val clubId: String,
        override val clubName: String,
        override val iconUrl: String,
        override val primaryColor: String,
        val accentColor: String,
        override val memberCount: String,
        override val memberImageUrls: List<String>?,
        override val offerCount: Int,
        override val offerBoltUrl: String,
        override val showDivider: Boolean
    ) : CtaHeaderState

    /**
     * Differs from NonEnrolledHeader only by greenCheckmarkUrl; clubId and accentColor sit outside
     * the shared interface in both.
     */
    data class EnrolledHeader(
        val clubId: String,
        override val clubName: String,
        override val iconUrl: String,
        override val primaryColor: String,
        val accentColor: String,
        override val memberCount: String,
        override val memberImageUrls: List<String>?,
        override val offerCount: Int,
        override val offerBoltUrl: String,
        override val showDivider: Boolean,
        val greenCheckmarkUrl: String
    ) : CtaHeaderState
}
