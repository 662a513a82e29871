/*
 * Feeds the collector every value of the repository's "brand" clubs CTA flow, using the pair's
 * first string as location metadata and its second set as the location strings.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaLocationMetadata
import clubs.repository.ClubsCtaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class BrandDetailFlatMapLatest(private val repository: ClubsCtaRepository) {
    public suspend operator fun invoke(collector: FlowCollector<Any?>,
                                       value: Pair<String, Set<String>>,
    ) {
        val location = ClubsCtaLocationMetadata(setOf(value.first))
        val id = value.second
        // emitAll suspends until that flow completes or the caller is cancelled.
        collector.emitAll(repository.getClubsCtaDetailsForLocationFlow (clubsType = "brand", locationStrings = id, clubsCtaLocationMetadata = location))
    }
}
