/*
 * Reloads the milestone app list from the view model's repository and turns it into one tab state
 * for the list screen, written into the view model's mutableUiState. The next-up, completed and
 * expired sections are each mapped to their own UI state, and the next-up tab gets a capped item
 * count. A null list becomes TabState.Error. Every tab state uses the view model's offset as the
 * selected tab index and the same three tabs in the same order.
 */
package viewmodels

import kotlinx.collections.immutable.toImmutableList
import app.rewards.model.CompletedMilestonesState
import app.rewards.model.ExpiredMilestonesState
import app.rewards.model.MilestoneAppList
import milestone.tab.MilestoneTab
import app.rewards.state.CatalogState
import app.rewards.state.CountState
import app.rewards.state.ItemsState
import app.rewards.state.TabState
import app.rewards.state.toCardState
import app.rewards.state.toState

class GameListRefreshUseCase(
    private val forceRefresh: Boolean,
    private val viewModel: GameListViewModel
) {
    internal suspend operator fun invoke() {
        // Without a forced refresh, the current tabs stay on screen while the fetch runs, so a
        // reload on resume does not flash the loading state.
        if (forceRefresh) {
            // Show the loading tabs while the list reloads
            viewModel.mutableUiState.value = TabState.TabsContent.Loading(
                initialSelectedTabIndex = viewModel.offset,
                visibleTabs = listOf(
                    MilestoneTab.NextUpTab(null),
                    MilestoneTab.CompletedTab,
                    MilestoneTab.ExpiredTab
                )
            )
        }

        val gameListUiInfo: MilestoneAppList? = viewModel.repository
            .getMilestoneAppList()

        if (gameListUiInfo != null) {
            val nextUpState = gameListUiInfo.nextUpSection.toState()

            val completedState = when (val completedMilestonesState = gameListUiInfo.completedSection) {
                is CompletedMilestonesState.Empty -> ItemsState.Empty(
                    iconUrl = completedMilestonesState.iconUrl,
                    title = completedMilestonesState.title,
                    subtitle = completedMilestonesState.subtitle
                )
                is CompletedMilestonesState.Filled -> {
                    // The count is the list size, so a Filled section with an empty list yields
                    // count 0 rather than the Empty state.
                    ItemsState.Filled(
                        count = completedMilestonesState.completedMilestones.size,
                        items = completedMilestonesState.completedMilestones.map { it.toCardState() }
                            .toImmutableList()
                    )
                }
                CompletedMilestonesState.Error -> ItemsState.Error()
            }

            val expiredState = when (val expiredMilestonesState = gameListUiInfo.expiredSection) {
                is ExpiredMilestonesState.Empty -> CountState.Empty(
                    iconUrl = expiredMilestonesState.iconUrl,
                    title = expiredMilestonesState.title,
                    subtitle = expiredMilestonesState.subtitle
                )
                is ExpiredMilestonesState.Filled -> {
                    // This follows the same mapping as the completed section, but into CountState.
                    CountState.Filled(
                        count = expiredMilestonesState.expiredMilestones.size,
                        items = expiredMilestonesState.expiredMilestones.map { it.toCardState() }
                            .toImmutableList()
                    )
                }
                ExpiredMilestonesState.Error -> CountState.Error()
            }

            // Calculate the count for the Next Up tab if it's not empty
            val nextUpCount = if (nextUpState is CatalogState.Filled && nextUpState.items.isNotEmpty()) {
                // Formats the item count with 99 as the cap argument. A Filled section with no
                // items, or any non-Filled next-up state, leaves the tab with a null count.
                viewModel.fetchNumberFormatter.formatCapped(nextUpState.items.size, 99, true)
            } else {
                null
            }

            // Update the UI with all tabs in the new TabsSuccess state
            viewModel.mutableUiState.value = TabState.TabsContent.Success(
                initialSelectedTabIndex = viewModel.offset,
                visibleTabs = listOf(
                    MilestoneTab.NextUpTab(nextUpCount),
                    MilestoneTab.CompletedTab,
                    MilestoneTab.ExpiredTab
                ),
                nextUpState = nextUpState,
                completedState = completedState,
                expiredState = expiredState
            )
        } else {
            // A null list replaces all tabs with the error state, including any loading tabs set
            // above.
            viewModel.mutableUiState.value = TabState.Error
        }
    }
}
