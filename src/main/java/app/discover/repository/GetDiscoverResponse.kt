/*
 * Posts the stored discover request body to the "/discover" path through the repository's
 * encryptedService and returns the raw Retrofit response.
 */
package app.discover.repository

import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import retrofit2.Response

internal class GetDiscoverResponse(
    private val repository: DefaultDiscoverRepository,
    private val body: DiscoverRequestBody,
    private val useCompleted: Boolean?,
) {
    suspend operator fun invoke(): Response<DiscoverResponse> {
        // A non-null useCompleted overrides repository.completed, and null falls back to it; the
        // result becomes the hard-refresh flag.
        val isCompleted = useCompleted ?: repository.completed
        return repository.encryptedService.postDiscover(
            request = body,
            path = "/discover",
            requestingHardRefresh = isCompleted,
        )
    }
}
