/*
 * Lists the kinds of section a screen can be built from as a sealed hierarchy, so a `when` over
 * Section must handle every variant. Data-class variants compare by their constructor values,
 * while Play and PersonalRecord are singletons with no fields.
 */
package offers.ui

import app.pendingresult.HexColor
import app.pendingresult.Url
import com.eldatra.receiptdetail.data.api.models.NudgeableProduct

sealed interface Section {

    data class Billboard(
        val imageUrl: String,
        val imageAltText: String,
        val deeplink: String
    ) : Section

    /**
     * Has the same fields as RewardOffer.Offer but is a separate type, so neither can be passed
     * where the other is expected.
     */
    data class StandaloneOffer(
        val id: String,
        val title: String,
        val subtitle: String?,
        val image: Url,
        val chips: List<OfferChip>,
        val pointCard: PointCard?,
        val actionRequirements: List<MilestoneProgress>?,
        val deeplink: String?,
    ) : Section

    data object Play: Section

    data class Club(
        val id: String,
        val icon: Url,
        val name: String,
        val primaryColor: HexColor,
        val accentColor: HexColor,
        val memberImages: List<Url>,
        val memberCount: String,
        val offerBolt: Url,
        val offerCount: Int,
        val bottomText: String,
        val milestoneData: ClubMilestoneData?,
        val isInClub: Boolean,
        val greenCheckmark :Url,
        val loyaltyName: String?,
        val clubIdentifier: String,
        val clubPrefix: String,
        val deeplink: String
    ) : Section

    data object PersonalRecord : Section {
        /**
         * Returns the same text a data object generates on its own, so renaming the object will
         * not change this string.
         */
        override fun toString(): String {
            return "PersonalRecord"
        }
    }

    data class Nudge(
        val bannerImage: String,
        val text: String,
        val buttonText: String,
        val brandImages: List<String>,
        val products: List<NudgeableProduct>?,
        val deeplink: String? = null
    ) : Section

    data class Shop(
        val imageUrl: String,
        val deeplink: String
    ) : Section

    data class OldReceipt(
        val icon: Url,
        val description: String,
        val subDescription: String,
        val pointIconStyle: IconStyle,
        val backgroundColor: HexColor
    ) : Section
}
