package app.discover.ui

import tabs.Tab
import tabs.TabIcons

/**
 * The discover screen's tab selections a deep link can set: the empty state clears the tab,
 * the default tab opens the screen's first one. Neither carries a title or icons of its own.
 */
internal sealed interface DiscoverDefaults : Tab {
    override fun getTitle(): String = ""

    override fun isSelected(): Boolean = false

    override fun getIcons(): TabIcons? = null

    override fun getContentDescription(): String = ""

    data object EmptyState : DiscoverDefaults {
        override fun getPosition(): Int = -1
    }

    data object DefaultTab : DiscoverDefaults {
        override fun getPosition(): Int = 0
    }
}
