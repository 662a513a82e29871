package supportstate

import support.SupportCategoryDisplayItem

/**
 * The contact support category list's state (SupportCategoryListViewModel): loading, no categories (a failed load too), or
 * the categories to pick from.
 */
sealed interface SupportCategoryListState {
    data object Loading : SupportCategoryListState

    /**
     * A failed load also ends here, so this state alone can't tell failure from no categories.
     */
    data object Empty : SupportCategoryListState

    data class Loaded(val categories: List<SupportCategoryDisplayItem>) : SupportCategoryListState
}
