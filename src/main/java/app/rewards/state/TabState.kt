/*
 * Describes the milestone tab area as failed, loading, or loaded, and both non-error cases carry
 * the starting tab index and the visible tab list.
 */
package app.rewards.state

import milestone.tab.MilestoneTab

sealed interface TabState {

    data object Error : TabState
    sealed interface TabsContent : TabState {
        val initialSelectedTabIndex: Int
        val visibleTabs: List<MilestoneTab>

        /**
         * Each tab keeps its own state, with completed using ItemsState and expired using
         * CountState.
         */
        data class Success(
            override val initialSelectedTabIndex: Int,
            override val visibleTabs: List<MilestoneTab>,
            val nextUpState: CatalogState,
            val completedState: ItemsState,
            val expiredState: CountState,
        ) : TabsContent

        data class Loading(
            override val initialSelectedTabIndex: Int,
            override val visibleTabs: List<MilestoneTab>,
        ) : TabsContent
    }
}
