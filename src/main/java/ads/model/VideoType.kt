package ads.model

/** The kind of a video ad. */
enum class VideoType {
    /**
     * Declared first, so its ordinal is 0; keep it first.
     */
    TYPE_UNSPECIFIED,
    TYPE_AD,
    TYPE_REWARD,
}
