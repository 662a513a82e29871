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
    /**
     * NONE and UNKNOWN are distinct; UNKNOWN is the unrecognised-value fallback.
     */
    UNKNOWN;
}
