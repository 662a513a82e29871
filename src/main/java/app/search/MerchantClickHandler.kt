/*
 * On a merchant tap, marks the tap in analytics, forwards the merchant id, then reports id and
 * position to the view model, in that order.
 */
package app.search

import analytics.search.SearchAnalytics
import app.brandsearch.BrandSearchViewModel

public class MerchantClickHandler(val tracker: SearchAnalytics, val onMerchantTapped: (String) -> Unit, val viewModel: BrandSearchViewModel) : (String, Int) -> Unit {
    public override fun invoke(merchantId: String, position: Int) {
        tracker.markTapped(true)
        onMerchantTapped(merchantId)
        (viewModel.trackRemoteResultClick(position, merchantId))
    }
}
