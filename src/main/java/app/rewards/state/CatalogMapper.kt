/*
 * Maps each NextUpSection case onto the matching CatalogState variant, so the UI state never holds
 * the model type directly.
 */
package app.rewards.state

import app.rewards.model.NextUpSection
import kotlinx.collections.immutable.toImmutableList

/**
 * A missing CTA button gives an empty label, and Empty and Error keep their default count of zero.
 */
fun NextUpSection.toState(): CatalogState =
    when (this) {
        is NextUpSection.Filled ->
            CatalogState.Filled(
                items = upcomingMilestones.map { it.toCardState() }.toImmutableList(),
                banner = browseGamesBanner,
                count = visibleCount
            )

        is NextUpSection.Empty ->
            CatalogState.Empty(
                title = title,
                subtitle = subtitle,
                ctaLabel = ctaButton?.text ?: ""
            )

        is NextUpSection.Error ->
            CatalogState.Error()
    }
