/*
 * Wraps a category click event generator in a class that implements the same function type and
 * forwards each call unchanged.
 */
package app.rewards.detail2

import analytics2.AnalyticsEvent

internal class DiscoverLambda(
    private val generateEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
) : (String, Int, Int, Boolean) -> AnalyticsEvent {

    override fun invoke(
        categoryLabel: String,
        index: Int,
        count: Int,
        selected: Boolean,
    ): AnalyticsEvent = generateEvent(categoryLabel, index, count, selected)
}
