package achievements

/** Status of an achievement as the server sends it; values the app does not know parse as UNKNOWN. */
enum class AchievementStatus {
    /**
     * The only constant, so every status reads as UNKNOWN.
     */
    UNKNOWN
}
