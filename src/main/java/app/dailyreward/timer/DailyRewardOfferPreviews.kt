/*
 * Defines sample offer data for previewing the daily reward offer card. The sealed interface has a
 * no-op variant and a base class that carries an offer's list item state and impression tracking.
 * OfferPreview adds a fixed layout modifier to that base. PreviewConstants holds the sample
 * values: a stub impression event, a fallback event, a card height, a filled-in offer item, and an
 * impression whose id generator appends a random UUID.
 */
package app.dailyreward.timer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.ui.OfferListItemState
import app.discover.ui.OfferSticker
import app.flow.state.OfferImpression
import app.offers6.BenefitType
import impressions.ImpressionSource
import app.pendingresult.StickerStyle
import com.eldatra.data.offers.api.models.OfferBenefit
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import java.util.UUID

internal sealed interface DailyRewardOfferPreviews {

    object NoOpPreview : DailyRewardOfferPreviews

    abstract class OfferPreviewBase(
        val offerProperties: OfferListItemState,
        val offerImpression: OfferImpression,
    ) : DailyRewardOfferPreviews {

        class OfferPreview(
            offerProperties: OfferListItemState,
            offerImpression: OfferImpression,
        ) : OfferPreviewBase(offerProperties, offerImpression) {
            /**
             * The card is previewHeight dp tall and full width, with 8 dp side padding, 16 dp top
             * padding and no bottom padding.
             */
            val modifier = Modifier
                .height(PreviewConstants.previewHeight.dp)
                .fillMaxWidth(1.0f)
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)

            companion object {
                // The built instance is discarded. Constructing it reads PreviewConstants, which
                // forces that object to initialize first.
                init {
                    // Builds a sample preview when the class is loaded
                    OfferPreview(PreviewConstants.offerPreviewProperties, PreviewConstants.offerImpression)
                }
            }
        }
    }

    object PreviewConstants {

        /**
         * An anonymous subclass that the impression provider returns for every call.
         */
        val impressionEvent: ImpressionEvent = object : ImpressionEvent() {
            override val eventName: String = "impressionEvent"
        }

        val emptyImpressionEvent: ComposeImpressionEvent = object : ComposeImpressionEvent(
            eventName = "eventName",
            extraParameters = null,
        ) {}

        val previewHeight = 159f

        /**
         * Starts from the EMPTY item and EMPTY offer and overrides only the listed fields. The
         * header shows benefitValue 4000 with a thousands separator.
         */
        val offerPreviewProperties: OfferListItemState = OfferListItemState.EMPTY.copy(
            offer = Offer.EMPTY.copy(
                productImageUrl = "https://images.example/offer-preview.jpeg",
                benefit = OfferBenefit(
                    benefitType = BenefitType.FLAT_POINTS,
                    benefitValue = 4000,
                ),
                title = "Sample Snack Puffs",
                subtext = "Any varieties",
            ),
            stickers = listOf(OfferSticker(text = "Offer Unlock", drawableRes = DrawableResourceIds.offer_unlock_gift, additionalClick = false, style = StickerStyle.BLUE)),
            header = "4,000",
        )

        /**
         * Each id is the offer-in-session value as a string, an underscore and a fresh random
         * UUID, so repeated calls for the same offer give distinct ids. Both event lambdas ignore
         * their arguments and return the fixed events above.
         */
        val offerImpression: OfferImpression = OfferImpression(
            impressionIdGenerator = { offerInSession, _, _, _, _ ->
                offerInSession.toString() + "_" + UUID.randomUUID()
            },
            impressionEventProvider = { _, _, _, _ ->
                impressionEvent
            },
            impressionEventFallback = { _, _, _, _ ->
                emptyImpressionEvent
            },
            source = ImpressionSource.GAME_SCREEN,
        )
    }
}
