/*
 * Converts network play buttons, app milestones and game stickers into reward-domain models.
 * Shared fields are copied and the rest are filled with fixed defaults. The milestone mapper calls
 * the sticker mapper for each sticker, so both produce the same sticker shape.
 */
package app.play.mapper

import app.rewards.model.CtaButton
import app.rewards.model.Milestone
import app.rewards.model.Sticker
import app.rewards.model.StickerType
import com.eldatra.play.impl.network.model.NetworkAppMilestone
import com.eldatra.play.impl.network.model.NetworkGameSticker
import com.eldatra.play.impl.network.model.NetworkPlayButton

/**
 * Copies text and actionType one to one, with no checks or defaults.
 */
fun NetworkPlayButton.mapPlayButton(): CtaButton {
    return CtaButton(
        text = text,
        actionType = actionType
    )
}

/**
 * Missing stickers map to an empty list; an app has no milestone id, subtitle, promotion or completion date.
 */
fun NetworkAppMilestone.mapAppMilestone(): Milestone {
    // tagLabel is always an empty string and wasPartOfPromotion is always false for every mapped
    // app milestone.
    return Milestone(
        id = null,
        appId = appId,
        iconUrl = appIcon.src,
        iconContentDescription = appIcon.alt,
        tagLabel = "",
        title = appTitle,
        subtitle = null,
        stickers = appSticker?.map { it.mapGameSticker() }.orEmpty(),
        points = appPointsAwarded,
        promotionPoints = null,
        wasPartOfPromotion = false,
        milestoneCompletedAt = null,
    )
}

fun NetworkGameSticker.mapGameSticker(): Sticker {
    // A null type falls back to APP_STICKER_TYPE_UNSPECIFIED, so every mapped Sticker has a type;
    // text and description pass through unchanged.
    return Sticker(
        type = type ?: StickerType.APP_STICKER_TYPE_UNSPECIFIED,
        text = text,
        contentDescription = contentDescription
    )
}
