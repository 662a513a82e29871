package ads.model

/** The kind of creative an ad media holds. */
enum class CreativeType2 {
    /**
     * Declared first, so its ordinal is 0; keep it first.
     */
    CREATIVE_TYPE_UNSPECIFIED,
    CREATIVE_TYPE_STATIC,
    CREATIVE_TYPE_VIDEO,
    CREATIVE_TYPE_ALL,
}
