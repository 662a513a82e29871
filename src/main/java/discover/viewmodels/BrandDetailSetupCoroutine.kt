/*
 * Fetches the navigation brand's details, swaps in the sorted offers, fills selectedFilters from
 * them and emits the response to selectedBrandId; a null brand id or a null fetch result emits
 * null instead.
 */
package discover.viewmodels

import app.collections.concurrentMap
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse

public class BrandDetailSetupCoroutine (private val viewModel: BrandDetailViewModel) {
    public suspend operator fun invoke() {
        return with(viewModel.navArgs.brandId ?: return setSelected(null)) {
            val userId = viewModel.userRepository.currentUserId()
            val result =
                viewModel.brandsRepository.fetchBrandDetails(this, userId) ?: return setSelected(null)

            val sortedOfers = viewModel.sortedOffers(result.id)
            result.offers = sortedOfers

            // Offers are transformed before setSelected runs, so selectedFilters is already filled
            // when the response is emitted.
            viewModel.selectedFilters.value =  sortedOfers.concurrentMap {
                BrandDetailOfferTransformCoroutine(viewModel)(it)
            }


            return setSelected(result)
        }
    }

    private suspend fun setSelected(data: BrandDetailResponse?) {
        viewModel.selectedBrandId.emit(data)
    }
}
