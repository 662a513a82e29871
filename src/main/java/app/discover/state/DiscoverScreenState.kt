package app.discover.state

import app.ads.carousel.TorraRixItem
import com.lanlevan.lanlevan.models.Offer

/**
 * What the Discover home shows (DiscoverScreen and its top bar, snackbar host and content): the feed loaded from the
 * server (the smart carousel and the offers), whether it is loading or refreshing, the error of a failed load when
 * nothing is stored to show, each section's display mode and the snackbar message waiting to be shown.
 */
data class DiscoverScreenState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val carouselItems: List<TorraRixItem> = emptyList(),
    val offers: List<Offer> = emptyList(),
    val offersDisplayMode: DisplayMode = DisplayMode.LIST,
    val brandsDisplayMode: DisplayMode = DisplayMode.LIST,
    val boostsDisplayMode: DisplayMode = DisplayMode.LIST,
    val snackbarMessage: String? = null,
)
