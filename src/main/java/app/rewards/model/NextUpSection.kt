/*
 * Models the next-up section as one of three states, so a when over it must cover a filled
 * milestone list, an empty placeholder, or an error.
 */
package app.rewards.model

sealed interface NextUpSection {
    data class Filled(
        val visibleCount: Int,
        val upcomingMilestones: List<Milestone>,
        val browseGamesBanner: CardItem?
    ) : NextUpSection

    data class Empty(
        val iconUrl: String,
        val title: String,
        val subtitle: String,
        val ctaButton: CtaButton?,
    ) : NextUpSection

    data object Error : NextUpSection {
        override fun toString() = "Error"
    }
}
