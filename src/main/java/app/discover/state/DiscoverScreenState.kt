package app.discover.state

import app.ads.carousel.TorraRixItem
import app.clubs.cta.ClubsCtaDetails
import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

/**
 * What the Discover home shows (DiscoverScreen and its top bar, snackbar host and content): the feed loaded from the
 * server (the smart carousel, the clubs, the collections, the offers and the brands), whether it is loading or refreshing, the error of a failed load when
 * nothing is stored to show, each section's display mode and the snackbar message waiting to be shown.
 */
data class DiscoverScreenState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val carouselItems: List<TorraRixItem> = emptyList(),
    val clubs: List<ClubsCtaDetails> = emptyList(),
    val collections: List<CollectionEntity> = emptyList(),
    val offers: List<Offer> = emptyList(),
    val brands: List<RawPartnerBrand> = emptyList(),
    val offersDisplayMode: DisplayMode = DisplayMode.LIST,
    val brandsDisplayMode: DisplayMode = DisplayMode.LIST,
    val boostsDisplayMode: DisplayMode = DisplayMode.LIST,
    val snackbarMessage: String? = null,
)
