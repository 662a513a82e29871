package discover.viewmodels

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

/**
 * Runs BrandDetailSetupCoroutine on the provider's dispatcher, then combines the
 * loaded brand with the pending navigation on viewModelScope and logs a
 * "brand_detail_viewed" event for each combined value.
 */
suspend fun BrandDetailViewModel.BrandDetailLoadJob() {
    // Setup finishes on the provider's dispatcher before the combine below is launched.
    withContext(coroutineContextProvider.getDispatcher()) {
        BrandDetailSetupCoroutine()
    }
    // Waits until both a brand and a pending navigation are non-null; a change in either logs the
    // event again.
    combine(
        selectedBrandId.filterNotNull(),
        pendingNavigation.filterNotNull()
    ) { _, pending ->
        val deeplink = pending.second
        // Reads the current value rather than the combined one, so a brand cleared meanwhile skips
        // logging.
        val brand = selectedBrandId.value
        // "brand_detail_viewed" with brand_name/id/category/deeplink
        if (brand != null) {
            // Deeplink comes from the second element of the pending navigation pair.
            analyticsEventHandler.track(
                AnalyticsEvent(
                    name = "brand_detail_viewed",
                    parameters = mapOf(
                        "brand_name" to brand.name,
                        "id" to brand.id,
                        "category" to brand.category,
                        "deeplink" to deeplink,
                    )
                )
            )
        }
    }.launchIn(viewModelScope)
}
