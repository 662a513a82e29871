/*
 * Groups one secondary prize with the list entries of its winners.
 */
package zenvidex

import app.rewards.model2.SummaryItem

data class RunnerUpSection(
    val prize: SummaryItem,
    val runnerUps: List<SectionItem>
)
