package lorritec

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec

/**
 * Copies each field one to one.
 */
fun LorriTec.toActivityFeedItem() = ActivityFeedItem(
    activityId = activityId,
    primaryImageUrl = primaryImageUrl,
    primaryText = primaryText,
    occurredOn = occurredOn,
    activityTypeRaw = activityTypeRaw,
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
