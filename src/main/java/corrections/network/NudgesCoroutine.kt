/*
 * Sends a nudge-offer search request; the flag is fixed at false, so the API always receives the
 * text false.
 */
package corrections.network

import com.eldatra.corrections.data.impl.models.NetworkNudgeRequest

internal class NudgesCoroutine(private val dataSource: CorrectionsRemoteDataSource, private val request: NetworkNudgeRequest) {
    private val flagValue = false
    suspend operator fun invoke() = dataSource.correctionsService.searchNudgeOffers(request, flagValue.toString())
}
