/*
 * Maps clubs CTA details into a receipt detail view state through the view model's CTA mapper, at
 * the default screen location.
 */
package receiptdetail

import app.clubs.cta.ClubsCtaDetails
import clubs.ui.cta.ScreenLocation

class LoadSuccessStateCoroutine(
    private val viewModel: ReceiptDetailViewModel
) {
    suspend operator fun invoke(ctaDetails: ClubsCtaDetails): ReceiptDetailViewState {
        return viewModel.clubsCtaStateMapper.map(
            ctaDetails,
            ScreenLocation.DEFAULT,
            null,
            null
        )
    }
}
