/*
 * Fetches support categories and ticket data collectors from the support API. Each call runs on
 * the provider's default context through the network executor.
 */
package support.repository

import app.infra.CoroutineContextProvider
import app.network4.valueOrNull
import app.result.NetworkExecutor
import app.support2.SupportApi
import com.eldatra.support.data.tickets.model.SupportTicketDataCollector
import kotlinx.coroutines.withContext

class SupportRepository(
    val supportService: SupportApi,
    val networkCallFactory: NetworkExecutor,
    val coroutineContextProvider: CoroutineContextProvider
) {
    /**
     * Returns the executor's result unchanged, unlike getSupportTicketDataCollector, which unwraps
     * it.
     */
    suspend fun getSupportCategories() = withContext(coroutineContextProvider.defaultContext()) {
        networkCallFactory.execute(true) {
            supportService.fetchCategories()
        }
    }

    /**
     * Returns null when valueOrNull gives null or when the response carries no dataCollector.
     */
    suspend fun getSupportTicketDataCollector(collectorId: String): SupportTicketDataCollector? {
        val response = withContext(coroutineContextProvider.defaultContext()) {
            networkCallFactory.execute(false) {
                supportService.fetchDataCollector(collectorId, "false")
            }
        }.valueOrNull
        return response?.dataCollector
    }
}
