/*
 * Models a boost shelf as either a loading placeholder or a loaded list of boosts with click
 * callbacks, and both variants implement ShelfEntry. Loading fixes its flags and leaves tag empty,
 * while Success derives isEnabled from its boost list.
 */
package app.offers2

import app.boost3.Boost
import discover.DiscoverAnalyticsEvent

sealed interface BoostShelfState : ShelfEntry {
    data class Loading(
        override val rank: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent? = null
    ) : BoostShelfState {
        override val tag: String
            get() = ""
        override val isVisible: Boolean
            get() = true
        override val isEnabled: Boolean
            get() = false
    }

    data class Success(
        override val rank: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent?,
        val title: String,
        val subtitle: String?,
        val boosts: List<Boost>,
        val onBoostClicked: (boostId: String) -> Unit,
        val onSeeMoreClicked: () -> Unit
    ) : BoostShelfState {
        /**
         * This is true only when boosts is empty. It is computed once per instance, and copy
         * recomputes it because copy runs the constructor.
         */
        override val isEnabled: Boolean = boosts.isEmpty()

        override val isVisible: Boolean
            get() = false
        override val tag: String = "boost_section"
        val kind: String = "boosts"
    }
}
