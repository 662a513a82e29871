/*
 * Stores the club call-to-action entries from a discover response when the request asked for the
 * clubs section, and flags the repository once clubs arrive.
 */
package app.discover.repository

import app.apiHelper.ApiResult
import app.clubs.cta.ClubsCtaLocationMetadata
import app.clubs.mapping.ClubsCtaMappers
import app.collection.DiscoverSection
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse

internal class ClubsContinuation(
    private val repository: DefaultDiscoverRepository,
    private val body: DiscoverRequestBody,
    private val result: ApiResult<DiscoverResponse>,
) {
    suspend fun run() {
        // Without the clubs decorator, neither the flag nor the stored entries change.
        if (DiscoverSection.CLUBS !in body.decorators) return

        result.data?.clubCtas?.let { clubs ->
            if (clubs.isNotEmpty()) {
                // This is set only when at least one club arrives and is never cleared here, so an
                // empty response keeps the earlier value.
                repository.categoriesLoaded = true
            }
        }

        // Missing data syncs an empty list under the same key. The mapped entries are copied into
        // a new ArrayList before being passed on.
        repository.clubsCtaRepository.clubsCtaDetailsDao.sync(
            // Cache key built from the "discover_" prefix and the default location's hash
            "discover_${ClubsCtaLocationMetadata.EMPTY.values.hashCode()}",
            ArrayList(result.data?.clubCtas?.map { ClubsCtaMappers.toDomain(it) }.orEmpty()),
        )

        return Unit
    }
}
