package ads

/** Where tapping an ad leads. */
enum class AdRedirectDestination {
    DEEPLINK,
    /**
     * Each destination has a plain and a REDIRECT_TYPE_ spelling; handle both.
     */
    REDIRECT_TYPE_DEEPLINK,
    VIEW_BRAND,
    REDIRECT_TYPE_VIEW_BRAND,
    VIEW_OFFER,
    REDIRECT_TYPE_VIEW_OFFER,
    FETCH_PLAY,
    REDIRECT_TYPE_FETCH_PLAY,
    NONE,
}
