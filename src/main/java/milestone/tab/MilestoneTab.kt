/*
 * Defines three milestone tabs as a closed set of Tab implementations. Each fixes a string
 * resource, a plain label and a stable key, and reports no badge and no icon. NextUpTab is the one
 * that carries data, an optional number label.
 */
package milestone.tab

import app.resources4.StringIds
import tabs.TabIcons
import ui.tabs.Tab

/**
 * Represents a tab listing milestones.
 */
sealed interface MilestoneTab : Tab {

    /**
     * numberLabel is the only constructor property, so it alone decides equality between NextUpTab
     * instances; none of the overridden members read it.
     */
    data class NextUpTab(
        val numberLabel: String?
    ) : MilestoneTab {
        override val labelRes: Int = StringIds.tab_milestone_next_up
        override val label: String = "NextUp"
        override val hasBadge: Boolean get() = false
        override val icon: TabIcons? get() = null
        override val key: String = "nextup"
    }

    data object CompletedTab : MilestoneTab {
        override val labelRes: Int = StringIds.tab_milestone_completed
        override val label: String = "Completed"
        override val hasBadge: Boolean get() = false
        override val icon: TabIcons? get() = null
        override val key: String = "completed"
    }

    data object ExpiredTab : MilestoneTab {
        override val labelRes: Int = StringIds.tab_milestone_expired
        override val label: String = "Expired"
        override val hasBadge: Boolean get() = false
        override val icon: TabIcons? get() = null
        override val key: String = "expired"
    }
}
