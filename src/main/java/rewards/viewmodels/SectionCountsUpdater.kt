/*
 * Records the list position of each section header, then selects the section named by the landing
 * area and emits its scroll position.
 */
package rewards.viewmodels

import app.rewards.model2.RewardItem
import app.rewards.model2.RewardsSection
import java.util.SortedMap

class SectionCountsUpdater(
  private val sections: SortedMap<RewardsSection, List<RewardItem>>,
  private val viewModel: MyRewardsViewModel,
) {
  suspend operator fun invoke(): Unit {
    // Keys and values iterate in the same sorted order, so counts[i] belongs to headerIndexes[i].
    val headerIndexes = sections.keys.toList()
    val counts = sections.values.map { it.size }

    with(viewModel.sectionPositions) {
      clear()
      headerIndexes.indices.forEach { i ->
        val headerIndex = if (i == 0) {
          0
        } else {
          // previous section's position, plus its items and two more rows
          (get(headerIndexes[i - 1]) ?: 0) + counts[i - 1] + 2
        }
        // For sections of 3 and 5 items, the headers land at 0, 5 and 12.
        put(headerIndexes[i], headerIndex)
      }
    }

    when (viewModel.landingArea) {
      LandingArea.USED_SECTION -> viewModel.selectSection(RewardsSection.USED)
      LandingArea.RECENT_SECTION -> viewModel.selectSection(RewardsSection.RECENT)
      LandingArea.CANCELED_SECTION -> viewModel.selectSection(RewardsSection.CANCELED)
      LandingArea.AVAILABLE_SECTION -> viewModel.selectSection(RewardsSection.AVAILABLE)
      LandingArea.PROCESSING_SECTION -> viewModel.selectSection(RewardsSection.PROCESSING)
      else -> Unit
    }

    // Nothing is emitted when no section is selected.
    viewModel.selectedSection?.let(viewModel::emitScrollPosition)
  }
}
