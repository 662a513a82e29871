/*
 * Describes the lidar shelf in a loading state and a loaded state. Both report the name
 * lidar_section and take sortRank and presentation from their rank and analyticsEvent. Loading
 * reports ShelfState.Loading and is visible but disabled. Success carries the loaded ShelfState, a
 * title, an optional subtitle, and callbacks for opening the retailer list or one
 * NearbyRetailerPreview.
 */
package app.offers2

import discover.DiscoverAnalyticsEvent
import retail.ShelfState
import retailer.NearbyRetailerPreview

sealed interface ShelfSection : ShelfEntry {
  val shelfState: ShelfState

  data class Loading(
    val rank: Double,
    val analyticsEvent: DiscoverAnalyticsEvent? = null,
  ) : ShelfSection {
    override val shelfState: ShelfState get() = ShelfState.Loading
    override val name: String get() = "lidar_section"
    override val isVisible: Boolean get() = true
    override val isEnabled: Boolean get() = false

    override val sortRank: Double get() = rank

    override val presentation: DiscoverAnalyticsEvent? get() = analyticsEvent
  }

  data class Success(
    val rank: Double,
    val analyticsEvent: DiscoverAnalyticsEvent?,
    override val shelfState: ShelfState,
    val title: String,
    val subtitle: String?,
    val navigateToRetailerList: () -> Unit,
    val navigateToRetailerDetails: (NearbyRetailerPreview) -> Unit,
  ) : ShelfSection {
    override val name: String get() = "lidar_section"
    override val isVisible: Boolean get() = false
    override val isEnabled: Boolean get() = shelfState is ShelfState.Empty

    override val sortRank: Double get() = rank

    override val presentation: DiscoverAnalyticsEvent? get() = analyticsEvent
  }
}
