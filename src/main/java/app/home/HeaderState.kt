package app.home

/**
 * Header refresh marker of MainActivityViewModel2 (its only reader: a new value recomputes the tab
 * badges). Written from the call HeaderState(isInitial, false, false); the other two flags have no
 * known meaning in the tree.
 */
internal data class HeaderState(
    val isInitial: Boolean,
    val second: Boolean,
    val third: Boolean,
)
