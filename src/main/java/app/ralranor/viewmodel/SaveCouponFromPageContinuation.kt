/*
 * Saves a coupon from the page by passing the repository's getAndSaveCoupon the current drug name,
 * drug info, configured zip code and the chosen price.
 */
package app.ralranor.viewmodel

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity

class SaveCouponFromPageContinuation(
    private val viewModel: RalraNorCouponsViewModel,
    private val priceEntity: RalraNorCouponPriceEntity,
) {
    suspend operator fun invoke() {
        viewModel.ralraNorRepository.getAndSaveCoupon(
            drugName = viewModel.getState().drugName,
            drugInfo = viewModel.getState().drugInfo,
            zipCode = viewModel.configuredPrescription.zipCode,
            priceEntity = priceEntity,
        )
    }
}
