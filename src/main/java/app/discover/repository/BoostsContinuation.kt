/*
 * Writes the boost tiers from a discover response into local storage as flat boost entities, but
 * only when the request asked for the boosts section.
 */
package app.discover.repository

import app.apiHelper.ApiResult
import app.collection.DiscoverSection
import com.eldatra.renmetor.data.impl.local.entities.BoostEntity
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse

internal class BoostsContinuation(
    private val repository: DefaultDiscoverRepository,
    private val body: DiscoverRequestBody,
    private val result: ApiResult<DiscoverResponse>,
) {
    suspend fun run() {
        // If boosts were not requested, the response is not read and stored boosts are left
        // untouched.
        if (DiscoverSection.BOOSTS !in body.decorators) return

        // Tiers are flattened in order into one list; when the response has no data or no tiers,
        // replaceBoosts receives an empty list. The network field id becomes brandId, while
        // boostId is copied as is.
        repository
            .renmeTorRepository
            .replaceBoosts(
                result.data?.boostTiers?.flatMap { tier ->
                    tier.boosts.map { boost ->
                        BoostEntity(
                            boostId = boost.boostId,
                            brandId = boost.id,
                            name = boost.name,
                            logoUrl = boost.logoUrl,
                            rate = boost.rate,
                            tier = boost.tier,
                            categoryCode = boost.categoryCode,
                            popularityRank = boost.popularityRank,
                            favoriteRank = boost.favoriteRank,
                        )
                    }
                }.orEmpty(),
            )

        return Unit
    }
}
