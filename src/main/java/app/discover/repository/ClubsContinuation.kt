package app.discover.repository

import app.apiHelper.ApiResult
import app.clubs.cta.ClubsCtaLocationMetadata
import app.clubs.mapping.toDomain
import app.collection.DiscoverSection
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import util.MerchantIds

/**
 * Stores club CTAs from a discover response when the clubs section was requested.
 */
private class ClubsContinuation(
    private val repository: DefaultDiscoverRepository,
    private val body: DiscoverRequestBody,
    private val result: ApiResult<DiscoverResponse>,
) {
    suspend fun run() {
        if (DiscoverSection.CLUBS !in body.decorators) return

        result.data.clubCtas?.let { clubs ->
            if (clubs.isNotEmpty()) {
                // Only a non-empty clubs list sets the flag; an empty or missing list leaves it as
                // it was.
                repository.categoriesLoaded = true
            }
        }

        // Always replaces the cached details under the discover key, with an empty list when no
        // CTAs came back.
        repository.clubsCtaRepository.clubsCtaDetailsDao.replaceAll(
            // Cache key built from the "discover_" prefix and the default location's hash
            locationKey = MerchantIds.concat(ClubsCtaLocationMetadata.EMPTY.id.hashCode(), "discover_"),
            details = result.data.clubCtas?.map { it.toDomain() }.orEmpty(),
        )

        return Unit
    }
}
