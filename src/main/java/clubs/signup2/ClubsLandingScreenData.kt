/*
 * Immutable data the clubs landing screen shows once it has loaded. Several type names here are
 * import aliases: Either is Tab, HeaderState is ClubCarouselData, TabContent is ClubsHeaderState
 * and ClubsCarouselState is FlowState. Check the imports before changing these types.
 */
package clubs.signup2

import app.flow.state.FlowState as ClubsCarouselState
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.EmptyStateInfo
import app.ui.state2.Tab as Either
import clubs.ui.cta.ClubCarouselData as HeaderState
import clubs.ui.cta.ClubsHeaderState as TabContent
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
