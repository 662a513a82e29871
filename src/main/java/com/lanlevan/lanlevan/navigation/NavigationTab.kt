package com.lanlevan.lanlevan.navigation

/** Represents the navigation tabs. */
enum class NavigationTab {
    /**
     * Entries are listed in the order the tabs are declared, which is also their ordinal order.
     */
    DISCOVER,
    ACTIVITY,
    SOCIAL,
    REWARDS,
    ME,
    SHOP
}
