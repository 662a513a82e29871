/*
 * Lists the places a brand interaction can start from, each carrying in analyticsValue its own
 * name lowercased, such as OFFER_DETAIL to offer_detail.
 */
package com.lanlevan.lanlevan.models.brand

enum class BrandAnalyticsSource(val analyticsValue: String) {
    DISCOVER("discover"),
    OFFER_DETAIL("offer_detail"),
    FUN_ONBOARDING("fun_onboarding"),
    BRAND_DETAIL("brand_detail"),
    POINTS_EDUCATION("points_education"),
    PEPSI_BRANDS_LIST("pepsi_brands_list"),
    PEPSI_LANDING("pepsi_landing"),
    COLLECTIONS("collections"),
    BRAND_SEARCH("brand_search"),
    CHOOSE_FAVORITE_BRANDS("choose_favorite_brands"),
    RECEIPT_DETAIL("receipt_detail");
}
