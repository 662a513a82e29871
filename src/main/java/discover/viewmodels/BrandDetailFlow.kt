/*
 * Turns each brand detail response into the stored partner brand whose brandId equals the response
 * id, using the view model's repository. A response with no matching brand emits nothing, so
 * downstream may see fewer items than upstream.
 */
package discover.viewmodels

import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandDetailFlow(
    val upstream: Flow<BrandDetailResponse>,
    private val viewModel: BrandDetailViewModel,
) : Flow<RawPartnerBrand> {

    override suspend fun collect(collector: FlowCollector<RawPartnerBrand>) {
        upstream.collect(BrandDetailCollector(collector, viewModel))
    }

    class BrandDetailCollector(
        private val collector: FlowCollector<RawPartnerBrand>,
        private val viewModel: BrandDetailViewModel,
    ) : FlowCollector<BrandDetailResponse> {

        override suspend fun emit(value: BrandDetailResponse) {
            // Reads every stored partner brand for each response and forwards only the first
            // match.
            viewModel.brandsRepository.rawPartnerBrandDao.getAll()
                .find { it.brandId == value.id }
                ?.let { collector.emit(it) }
        }
    }
}
