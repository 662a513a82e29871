/*
 * Describes the fixed set of main navigation tabs as a sealed interface. Each variant pins its
 * view id, fragment id, title string, selected and unselected icons and string key to constants.
 * Only the notification state differs between instances of the same tab. Because the interface is
 * sealed, a `when` over TabDefinition can cover all four tabs without an else branch.
 */
package tabs.model

import app.pendingresult.FeedState
import app.resources4.StringIds
import com.lanlevan.lanlevan.R

/**
 * All resource-backed members are Int ids, and key is a plain string that identifies the tab apart
 * from its resource ids.
 */
sealed interface TabDefinition {
    val id: Int
    val key: String
    val notificationState: FeedState
    val title: Int
    val unselectedIcon: Int
    val selectedIcon: Int
    val fragmentId: Int

    /**
     * notificationState is the only constructor property, so data-class equality and copy()
     * consider just it: Discover() equals Discover(FeedState.Hidden.INSTANCE), while the fixed ids
     * are ignored.
     */
    data class Discover(override val notificationState: FeedState = FeedState.Hidden.INSTANCE) : TabDefinition {
        override val id = R.id.discover_tab
        override val fragmentId = R.id.discover_fragment
        override val title = StringIds.tab_bar_main_save
        override val unselectedIcon = R.drawable.ic_tab_discover_unselected
        override val selectedIcon = R.drawable.ic_tab_discover_selected
        override val key = "discover_tab"

        /**
         * Prints only the notification state, since the other members are identical for every
         * Discover instance.
         */
        override fun toString(): String {
            return "Discover(notificationState=$notificationState)"
        }
    }

    data class Shop(override val notificationState: FeedState = FeedState.Hidden.INSTANCE) : TabDefinition {
        override val id = R.id.shop_tab
        override val fragmentId = R.id.shop_fragment
        override val title = StringIds.tab_bar_main_shop
        override val unselectedIcon = R.drawable.ic_tab_shop_unselected
        override val selectedIcon = R.drawable.ic_tab_shop_selected
        override val key = "shop_tab"

        override fun toString(): String {
            return "Shop(notificationState=$notificationState)"
        }
    }

    data class Playground(override val notificationState: FeedState = FeedState.Hidden.INSTANCE) : TabDefinition {
        /**
         * This tab's ids and key use the social names rather than the class name Playground.
         */
        override val id = R.id.social_tab
        override val fragmentId = R.id.social_hub_fragment
        override val title = StringIds.tab_bar_main_social
        override val unselectedIcon = R.drawable.ic_tab_playground_unselected
        override val selectedIcon = R.drawable.ic_tab_playground_selected
        override val key = "social_tab"

        override fun toString(): String {
            return "Playground(notificationState=$notificationState)"
        }
    }

    data class Me(override val notificationState: FeedState = FeedState.Hidden.INSTANCE) : TabDefinition {
        override val id = R.id.me_tab
        override val fragmentId = R.id.me_fragment
        override val title = StringIds.tab_bar_main_me
        /**
         * Both icons point to fallback drawables, unlike the other tabs' dedicated tab icons.
         */
        override val unselectedIcon = R.drawable.me_unselected_fallback_icon
        override val selectedIcon = R.drawable.me_selected_fallback_icon
        override val key = "me_tab"

        override fun toString(): String {
            return "Me(notificationState=$notificationState)"
        }
    }
}
