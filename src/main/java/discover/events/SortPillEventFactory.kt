/*
 * Builds a SortPillTappedEvent from the previous sort value, the current sort value and the tab,
 * passing them through in that order.
 */
package discover.events

object SortPillEventFactory {
    fun create(
        previousValue: String,
        currentValue: String,
        selectedTab: String
    ) = SortPillTappedEvent(
        previousValue,
        currentValue,
        selectedTab
    )

}
