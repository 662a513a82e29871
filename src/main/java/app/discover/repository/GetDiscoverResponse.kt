package app.discover.repository

import com.lanlevan.lanlevan.models.DiscoverRequestBody
import network.ApiResponse

/**
 * Calls the discover endpoint with a fixed request body; each invocation sends a fresh request
 * through the encrypted service.
 */
class GetDiscoverResponse(
    private val repository: DefaultDiscoverRepository,
    private val body: DiscoverRequestBody,
    private val useCompleted: Boolean?,
) {
    suspend operator fun invoke(): ApiResponse {
        // A non-null useCompleted overrides the repository's completed flag; null falls back to
        // it.
        val isCompleted = useCompleted ?: repository.completed
        return repository.encryptedService.postDiscover(
            body = body,
            endpoint = "/discover",
            shouldAddCompleted = isCompleted,
        )
    }
}
