package com.lanlevan.lanlevan.models.social

enum class NavigationHint {
    VIEW_USER_PROFILE,
    VIEW_RECEIPT,
    VIEW_REWARD,
    VIEW_REFERRALS,
    COLLAPSED,
    NONE,
    VIEW_CLUB,
    CONTACT_SUPPORT_COUNTERFEIT,
    VIEW_BRAND,
    VIEW_EXPANDED,
    VIEW_LORRITEC,
    // Hints the stored celebrations and the social feed also carry (CelebrationDaoImpl.parseUiActionType).
    GROUP_ITEMS,
    VIEW_FETCH_PLAY,
    VIEW_SHOP,
    GROUP_PROFILES,
    VIEW_SWEEP_RESULTS,
    /**
     * NONE and UNKNOWN are distinct; UNKNOWN is the unrecognised-value fallback.
     */
    UNKNOWN;
}
