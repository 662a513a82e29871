/*
 * Models a paged list as a sealed hierarchy: Initial before any load, then active variants that
 * each carry the items gathered so far. Filtering rebuilds the same variant with only the items a
 * predicate keeps.
 */
package pagination

public sealed interface PaginationState<out Page, out Item> {

    public sealed interface ActiveState<out Page, out Item> : PaginationState<Page, Item> {

        public val items: List<Item>

        public data class Loading<out Item>(override val items: List<Item>) :
            ActiveState<Nothing, Item>

        public data class End<out Item>(override val items: List<Item>) :
            ActiveState<Nothing, Item>

        public data class Error<out Item>(override val items: List<Item>) :
            ActiveState<Nothing, Item>

        /**
         * Only this variant carries nextPage, so a further load can start only from here; Loading,
         * End and Error hold items alone.
         */
        public data class Idle<out Page, out Item>(
            override val items: List<Item>,
            public val nextPage: Page,
        ) : ActiveState<Page, Item>
    }

    public data object Initial : PaginationState<Nothing, Nothing>

    public fun filter(filter: (Item) -> Boolean): PaginationState<@UnsafeVariance Page, Item> =
        PaginationStateFilters.filter(this, filter)

    object PaginationStateFilters {

        /**
         * Keeps the variant and its nextPage while dropping items the predicate rejects; Initial
         * falls to the else branch and is returned unchanged.
         */
        fun <Page, Item> filter(
            state: PaginationState<Page, Item>,
            filter: (Item) -> Boolean,
        ): PaginationState<Page, Item> =
            when (state) {
                is ActiveState.End -> ActiveState.End(items = state.items.filter(filter))
                is ActiveState.Error -> ActiveState.Error(items = state.items.filter(filter))
                is ActiveState.Idle -> ActiveState.Idle(items = state.items.filter(filter), nextPage = state.nextPage)
                is ActiveState.Loading -> ActiveState.Loading(items = state.items.filter(filter))
                else -> state
            }
    }
}
