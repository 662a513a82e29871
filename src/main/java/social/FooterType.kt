package social

/** The kind of a social card's footer row. */
enum class FooterType {
    /**
     * Each entry names one kind of footer row a social card can end with.
     */
    TAG,
    BRAND_METADATA,
    ICON_ROW,
    REACTION_ROW,
}
