package app.play.mapper

import app.rewards.model.CtaButton
import app.rewards.model.Milestone
import app.rewards.model.Sticker
import app.rewards.model.StickerType
import com.eldatra.play.impl.network.model.NetworkAppMilestone
import com.eldatra.play.impl.network.model.NetworkGameSticker
import com.eldatra.play.impl.network.model.NetworkPlayButton

fun NetworkPlayButton.mapPlayButton(): CtaButton {
    return CtaButton(
        text = text,
        actionType = actionType
    )
}

/**
 * Missing stickers map to an empty list, and the completion date and domain icon are left blank.
 */
fun NetworkAppMilestone.mapAppMilestone(): Milestone {
    return Milestone(
        domainIconUrl = null,
        appId = appId,
        appIconUri = appIcon.src,
        appIconContentDescription = appIcon.alt,
        completionDateTime = "",
        appTitle = appTitle,
        stickers = appSticker?.map { it.mapGameSticker() }.orEmpty(),
        pointsAwarded = appPointsAwarded
    )
}

/**
 * A null sticker type falls back to APP_STICKER_TYPE_UNSPECIFIED, so type is never null.
 */
fun NetworkGameSticker.mapGameSticker(): Sticker {
    return Sticker(
        type = type ?: StickerType.APP_STICKER_TYPE_UNSPECIFIED,
        text = text,
        contentDescription = contentDescription
    )
}
