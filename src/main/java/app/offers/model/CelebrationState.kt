/*
 * Models a celebration screen's states as a sealed hierarchy: Initial, an ImagesState that is
 * Processing, Finished or Rejected, and Error. Every state exposes a CelebrationStatus. The image
 * states also share a list of image URLs and a userViewed flag. Only Finished carries the full
 * page content: header, trip data, sections, offers, earnings, products, footer, bottom panel and
 * notification state.
 */
package app.offers.model

import app.pendingresult.FeedState
import app.pendingresult.Url
import receiptdetail.animation.FooterState
import receiptdetail.animation.OfferPreview
import receiptdetail.animation.PointsDisplay
import receiptdetail.animation.SnapIndicator

sealed interface CelebrationState {
    /**
     * Declared on the root so callers can read the status without first matching on the concrete
     * state.
     */
    val celebrationState: CelebrationStatus

    data class Initial(
        override val celebrationState: CelebrationStatus,
        val showLoading: Boolean,
    ) : CelebrationState

    sealed interface ImagesState : CelebrationState {
        val images: List<Url>
        val userViewed: Boolean

        data class Processing(
            override val images: List<Url>,
            override val userViewed: Boolean,
            override val celebrationState: CelebrationStatus,
            val showImages: Boolean,
        ) : ImagesState

        data class Finished(
            override val images: List<Url>,
            override val userViewed: Boolean,
            override val celebrationState: CelebrationStatus,
            val header: PointsDisplay,
            val tripData: StoreItem,
            val specialtySection: ReceiptPageState,
            val discoverability: List<OfferPreview>,
            val miscEarnings: List<GenericEarning>,
            val products: List<ItemInfo>,
            val footer: FooterState,
            val bottomPanel: SnapIndicator,
            val notificationState: FeedState,
        ) : ImagesState

        data class Rejected(
            override val images: List<Url>,
            override val userViewed: Boolean,
            override val celebrationState: CelebrationStatus,
            val showImages: Boolean,
        ) : ImagesState
    }

    data class Error(
        val bottomPanel: SnapIndicator,
        override val celebrationState: CelebrationStatus.None = CelebrationStatus.None,
    ) : CelebrationState
}
