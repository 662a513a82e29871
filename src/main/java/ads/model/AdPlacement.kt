package ads.model

/** Where in the app an ad is placed. */
enum class AdPlacement {
    /**
     * Declared first, so its ordinal is 0; keep it first.
     */
    PLACEMENT_LOCATION_UNSPECIFIED,
    PLACEMENT_LOCATION_CAROUSEL,
    PLACEMENT_LOCATION_COLLECTIONS,
}
