package videoplayer

import ads.model.VideoAdOfferMetadata
import app.discover.ui.OfferListItemState
import app.offers4.OfferPresenter
import com.lanlevan.lanlevan.models.Offer
import localization.LocalizationManager
import org.joda.time.DateTime

/**
 * Turns a video ad's reward (the offer it unlocks) into the offer tile's state that the end screen shows; no unlocked
 * offer, no state.
 */
class RewardMetadataMapper(private val localizationManager: LocalizationManager) {
    fun map(reward: VideoAdOfferMetadata?): OfferListItemState? {
        val unlocked = reward?.metadata ?: return null
        // Starts from Offer.EMPTY, so every field not set here keeps its empty default. Both
        // description fields take offerDescription. Joda reads a null instant as the current time,
        // so a null endTime would end the offer now.
        val offer = Offer.EMPTY.copy(
            id = unlocked.id,
            image = unlocked.imageURL,
            banner = unlocked.banner,
            endDay = DateTime(unlocked.endTime),
            offerDescription = unlocked.offerDescription,
            description = unlocked.offerDescription,
            subHeader = unlocked.subHeader,
            actionRequirementQuantityRequired = unlocked.actionRequirementQuantityRequired,
            actionRequirementCentsRequired = unlocked.actionRequirementCentsRequired,
        )
        return OfferPresenter(offer, localizationManager = localizationManager).toUiModel(false)
    }
}
