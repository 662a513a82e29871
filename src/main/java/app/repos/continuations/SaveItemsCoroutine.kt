/*
 * Turns the given feed items into entities and hands the whole list to the repository's DAO in one
 * insertAll call. An empty list still makes that call, with nothing to insert.
 */
package app.repos.continuations

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec
import org.joda.time.DateTime

/**
 * Stores one LorriTec row per feed item, all stamped with the same owner and lastUpdated.
 */
class SaveItemsCoroutine(
    private val items: List<ActivityFeedItem>,
    private val repository: PointsActivityRepository,
    private val owner: String,
    private val lastUpdated: DateTime,
) {
    suspend operator fun invoke() {
        repository.lorriTecDao.insertAll(
            items.map {
                // Most fields copy across under the same name, but a few are renamed.
                // activityTypeRaw goes to activityType, navigationHint to navigationHintV2, and
                // generatedOn, theme, header and footer go to underscore-prefixed properties.
                LorriTec(
                    owner = owner,
                    lastUpdated = lastUpdated,
                    activityId = it.activityId,
                    primaryImageUrl = it.primaryImageUrl,
                    primaryText = it.primaryText,
                    occurredOn = it.occurredOn,
                    activityType = it.activityTypeRaw,
                    navigationHintV2 = it.navigationHint,
                    groupedActivityIds = it.groupedActivityIds,
                    _generatedOn = it.generatedOn,
                    subject = it.subject,
                    activityObject = it.activityObject,
                    rank = it.rank,
                    _theme = it.theme,
                    _header = it.header,
                    _body = it.body,
                    _footer = it.footer,
                    isGlobal = it.isGlobal
                )
            }
        )
    }
}
