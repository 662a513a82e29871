package lorritec

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec

/**
 * Copies each field one to one, except that activityType takes the raw value and imageUrl1 takes
 * primaryImageUrl.
 */
fun LorriTec.toActivityFeedItem() = ActivityFeedItem(
    activityId = activityId,
    imageUrl1 = primaryImageUrl,
    messageExp = primaryText,
    occurredOn = occurredOn,
    activityType = activityTypeRaw,
    navigationHint = navigationHint,
    groupedActivityIds = groupedActivityIds,
    generatedOn = generatedOn,
    subject = subject,
    activityObject = activityObject,
    rank = rank,
    theme = theme,
    header = header,
    body = body,
    footer = footer,
    isGlobal = isGlobal,
)
