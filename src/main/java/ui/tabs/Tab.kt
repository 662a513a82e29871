package ui.tabs

import tabs.TabIcons

/**
 * A tab of a tab row (the game list's MilestoneTab): its title resource, a fixed label, whether it shows a badge, its optional
 * icons and a key that tells the tabs apart. Written as it exists nowhere; the members are the ones MilestoneTab
 * overrides.
 */
interface Tab {
    val labelRes: Int
    val label: String
    val hasBadge: Boolean
    /**
     * Null for a tab that shows no icons.
     */
    val icon: TabIcons?
    val key: String
}
