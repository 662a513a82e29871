package app.rewards.state

import app.rewards.model.NextUpSection
import immutable.ImmutableLists

/**
 * A missing CTA button becomes an empty label. Empty and Error keep the default count of 0, and
 * only Filled copies visibleCount.
 */
fun NextUpSection.toState(): CatalogState =
    when (this) {
        is NextUpSection.NextUpFilled ->
            CatalogState.Filled(
                items = ImmutableLists.copyOf(upcomingMilestones.map { it.toCardState() }),
                banner = browseGamesBanner,
                count = visibleCount
            )

        is NextUpSection.NextUpEmpty ->
            CatalogState.Empty(
                title = title,
                subtitle = subtitle,
                ctaLabel = ctaButton?.text ?: ""
            )

        is NextUpSection.NextUpError ->
            CatalogState.Error()
    }
