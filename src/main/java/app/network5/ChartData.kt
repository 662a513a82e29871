package app.network5

/** The points hub chart's two states: folded to its bars (Collapsed) or opened on a selected bar with the range chips (Expanded). */
enum class ChartData {
    /**
     * Only two states, so any toggle flips one into the other.
     */
    Collapsed,
    Expanded,
}
