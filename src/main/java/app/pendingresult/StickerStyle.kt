package app.pendingresult

/** The colour style of a sticker. */
enum class StickerStyle {
    /**
     * Declaration order fixes each entry's ordinal and the order of entries.
     */
    BLUE,
    DARK_BLUE,
    RED,
    PURPLE,
    ORANGE,
    GREY,
    GREEN,
    PROMO,
    WHITE,
}
