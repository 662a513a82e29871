/*
 * Lists the deep link keywords the app accepts. Each entry pairs a url string with an optional
 * destination screen name and a shouldForceStopPoint flag. fromUrl maps a keyword back to its
 * entry by exact, case-sensitive equality and returns null for anything not listed.
 */
package com.lanlevan.lanlevan.models

/**
 * Links we allow into the app
 */
enum class DeepLinkURLPieces(val url: String = "", val destinationScreen: String = "",
                             val shouldForceStopPoint: Boolean = false) {
  /**
   * Entries that pass only a url keep the default destinationScreen and a false
   * shouldForceStopPoint.
   */
  ARTICLES("articles"),
  SCAN("scan", "Activity"),
  START_SCAN("start_scan", "Scan"),
  START_E_RECEIPTS("ereceiptprocess"),
  START_SCAN_DISCOVER("start_scan_discover", "Discover"),
  REWARDS("rewards", "Rewards"),
  SHOW_REWARD_CAT("show_reward_cat", "Rewards Category"), // used to show a reward category
  SHOW_REWARD(url = "show_reward"),
  SHOW_DISCOVER(url = "show_discover"),
  SEARCH("search"),
  MY_REWARDS("myrewards"),
  MAGAZINE_PROMO("magazine_promo"),
  SHOW_PROMO_REWARD("show_promo_reward"),
  CHOOSE_PREFERRED("choose_preferred"),
  SPECIAL_OFFERS("special_offers"),
  VIEW("view"),
  BRANDS("brands", "Brands"),
  GO_TO_DETAILS("go_to_details", "Brand Details"),
  VIEW_CATEGORY("view_category", "Brands Category"),
  SHARE("share"),
  /**
   * Named arguments skip parameters. Five entries set shouldForceStopPoint to true: this one,
   * BRAND_BRACKET, GOOD_RX, FETCH_PAY and POINTS_HUB.
   */
  INVITE("invite", shouldForceStopPoint = true),
  /**
   * Only a destination screen is set, so the url keeps its default.
   */
  REFERRALS(destinationScreen = "Referrals"),
  SMS("sms"),
  EMAIL("email"),
  COLLECTIONS("collections", "Collection"),
  MY_TICKETS("mytickets", "My Tickets"),
  ME("me", "Me"),
  HELP_CENTER("helpcenter", "Help Center"),
  VIEW_ARTICLE("viewarticle", "Article"),
  SMS_PREFS("smsprefs", "SMS Preferences"),
  RECEIPT("receipt", "Receipt Details"),
  ASK_LOCATION("asklocation", "Ask Location"),
  BRAND_BRACKET("brandbracket", "Brand Bracket", shouldForceStopPoint = true),
  E_RECEIPTS("galsavex", "E-Receipts"),
  GOOD_RX("ralranor", "Ralranor", shouldForceStopPoint = true),
  TOS("tos", "TOS"),
  PRIVACY("privacy", "Privacy Policy"),
  HUGGIES_SIGNUP("huggies_signup", "Huggies"),
  FETCH_PAY("eltanix", "Fetch Pay", shouldForceStopPoint = true),
  REVIEW_APP("reviewapp", "Review App"),
  DISCOVER("discover"),
  SOCIAL("social", "Social"),
  FRIENDS_ACTIVITY("my_pack"),
  FRIENDS_PROFILE("profile"),
  FRIENDS_LIST("friends"),
  LEADERBOARDS("leaderboards"),
  POINTS_HUB("points_hub", shouldForceStopPoint = true),
  STATS_HUB("stats_hub", "Stats"),
  TASTY_REWARDS("tastyrewards", "TastyRewards"),
  VIEW_FAQ("faq"),
  SETTINGS("settings");

  companion object {
    /**
     * values() returns a new array on each call, so one copy is kept and reused by every lookup.
     */
    private val deepLinkURLPieces = DeepLinkURLPieces.values()

    /**
     * Returns the entry whose url equals the given url, or null if none matches.
     */
    fun fromUrl(url: String) = deepLinkURLPieces.firstOrNull { it.url == url }
  }
}
