package clubs.signup2

import carousel.ClubsCarouselState
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.EmptyStateInfo
import functional.Either
import landing.HeaderState
import landing.TabContent
import app.offers.detail.OfferReactionState

data class ClubsLandingScreenData(
    val clubId: String,
    val toolbarTitleText: String,
    val optionsDeeplink: String,
    val headerState: HeaderState,
    val tabStates: List<Either<EmptyStateInfo, TabContent>>,
    val initialTabIndex: Int,
    val offerReactionState: OfferReactionState,
    val clubsCarouselState: ClubsCarouselState,
    val selectedChipName: String?,
    val isOfferSortChipsEnabled: Boolean,
)
