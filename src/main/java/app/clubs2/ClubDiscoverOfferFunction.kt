/*
 * Implements a nine-argument function type so it can be passed around as a plain lambda; invoking
 * it builds a viewed event for a club offer, adding the club_id as an extra.
 */
package app.clubs2

import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ImpressionSource

class ClubDiscoverOfferFunction(
    val clubId: String?
) : (Int, String?, String?, String?, String?, ImpressionSource, String?, Int, String?) -> Any? {
    override fun invoke(
        position: Int,
        id: String?,
        name: String?,
        image: String?,
        banner: String?,
        source: ImpressionSource,
        extra: String?,
        count: Int,
        extra2: String?
    ): Any? = ClubsBrandItemStateMapper.brandsLazy.value
        .viewedEvent(position, count, name, image, banner, extra, extra2, mapOfNotNull("club_id" to clubId), source)
}
