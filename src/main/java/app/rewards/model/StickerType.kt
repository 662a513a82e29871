package app.rewards.model

/** The kind of a sticker on a game or reward. */
enum class StickerType {
    /**
     * UNSPECIFIED comes first, so it holds ordinal 0; the other entries each name a specific
     * sticker kind.
     */
    APP_STICKER_TYPE_UNSPECIFIED,
    APP_STICKER_TYPE_NEW,
    APP_STICKER_TYPE_PROMOTION,
    APP_STICKER_TYPE_EXPIRING,
    APP_STICKER_TYPE_EXPIRING_TODAY,
    APP_STICKER_TYPE_EXPIRED,
    APP_STICKER_TYPE_COMPLETED,
}
