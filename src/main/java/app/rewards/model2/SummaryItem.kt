/*
 * Two kinds of summary row share an optional title and subtitle; Points adds an integer point
 * count.
 */
package app.rewards.model2

sealed interface SummaryItem {
    val title: String?
    val subtitle: String?

    data class Item(
        override val title: String?,
        override val subtitle: String?
    ) : SummaryItem

    data class Points(
        override val title: String?,
        override val subtitle: String?,
        val points: Int
    ) : SummaryItem
}
