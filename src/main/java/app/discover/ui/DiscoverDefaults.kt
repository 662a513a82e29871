package app.discover.ui

import tabs.Tab

/**
 * The discover screen's tab selections a deep link can set: the empty state clears the tab,
 * the default tab opens the screen's first one.
 */
internal sealed interface DiscoverDefaults : Tab {
    data object EmptyState : DiscoverDefaults {
        override fun getPosition(): Int = -1
    }

    data object DefaultTab : DiscoverDefaults {
        override fun getPosition(): Int = 0
    }
}
