/*
 * Holds the merchant autocomplete suggestions, seeded with popular store names from a string array
 * resource. Recent retailer names come from a receipt aggregate request held in a lazy Deferred.
 * The request runs only on the first await, from loadPopularStores or
 * AutoCompleteMerchantFunction, and later awaits reuse that result. Both callers overwrite
 * popularStoresState, each with its own ordering.
 */
package app.scan.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import localization.FetchLocalizationManager
import app.network4.valueOrNull
import app.repos.continuations.AggregateReceiptsFetch
import app.repos.continuations.ReceiptRepository
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.ArrayResources
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestTypes
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestUnits
import org.joda.time.DateTime
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

class AutoCompleteMerchantItemViewModel(
    coroutineContextProvider: CoroutineContextProvider,
    resources: Resources,
    val userRepository: DefaultUserRepository,
    val fetchLocalizationManager: FetchLocalizationManager,
    val receiptRepository: ReceiptRepository
) :
    ViewModel() {

    /**
     * toSet drops repeated names from the array and keeps their first-seen order.
     */
    val popularStores: Set<String> = resources.getStringArray(ArrayResources.popular_stores).toSet()
    val popularStoresState: MutableLiveData<Set<String>> = MutableLiveData(popularStores)

    /**
     * LAZY means no request is sent until something awaits this; it runs on the provider's default
     * context and is cancelled with viewModelScope.
     */
    val recentStoresAsync = viewModelScope.async(
        coroutineContextProvider.defaultContext(),
        start = CoroutineStart.LAZY
    ) {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // The range runs from the first day of the current month to today, as yyyy-MM-dd dates,
        // e.g. "2021-03-01".
        val startDay = formatter.print(DateTime().withDayOfMonth(1));
        val endDay = formatter.print(DateTime());
        val requestTypes = setOf(ReceiptAggregateRequestTypes.TOTALS, ReceiptAggregateRequestTypes.RETAILER_NAME)
        val aggregateRequest = ReceiptAggregateRequest(
            calendarUnits = ReceiptAggregateRequestUnits.MONTHS,
            startDay = startDay,
            endDay = endDay,
            requestTypes = requestTypes,
            userId = userRepository.tokenRepository.readStoredTokens()?.userId.orEmpty()
        )
        // valueOrNull turns a failed call into null, which the fallback below maps to an empty
        // list.
        val result = receiptRepository.networkCallFactory.execute(
            true,
            AggregateReceiptsFetch(receiptRepository, aggregateRequest)::invoke
        ).valueOrNull

        // Only the retailerName map's keys are used, minus any spelled "other" in any case, such
        // as "Other" or "OTHER".
        result?.retailerName?.keys?.toList()?.filter { !it.equals("other", ignoreCase = true) }
            ?: emptyList<String>()
    }

    /**
     * Runs the recent-stores request once and merges its names into the suggestions after the
     * popular stores.
     */
    fun loadPopularStores() {
        viewModelScope.launch {
            // Set plus keeps popular names first and skips recent names already among them.
            popularStoresState.value = popularStores + recentStoresAsync.await()
        }
    }
}
