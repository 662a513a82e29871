/*
 * Maps deep-link URL path pieces to enum constants, each carrying the string it matches and a
 * flag, false unless set, marking it as discover-dependent. Callers turn a piece of an incoming
 * link into a constant through findByUrl, which scans every constant in declaration order.
 */
package com.lanlevan.lanlevan.navigation

enum class DeepLinkURLPieces(val url: String, val discoverDependent: Boolean = false) {

    ARTICLES("articles"), START_SCAN("start_scan"), START_E_RECEIPTS("ereceiptprocess"),
    START_SCAN_DISCOVER("start_scan_discover"), REWARDS("rewards"), SHOW_REWARD_CAT("show_reward_cat"),
    SHOW_REWARD("show_reward"), SHOW_DISCOVER("show_discover"), SEARCH("search"),
    MY_REWARDS("myrewards"),
    MAGAZINE_PROMO("magazine_promo"), SHOW_PROMO_REWARD("show_promo_reward"),
    SPECIAL_OFFERS("special_offers", discoverDependent = true), VIEW("view"),
    BRANDS("brands", discoverDependent = true), GO_TO_DETAILS("go_to_details"),
    VIEW_CATEGORY("view_category"), SHARE("share"), INVITE("invite"), SMS("sms"), EMAIL("email"),
    COLLECTIONS("collections", discoverDependent = true), MY_TICKETS("mytickets"), ME("me"),
    HELP_CENTER("helpcenter"), VIEW_ARTICLE("viewarticle"), SMS_PREFS("smsprefs"),
    RECEIPT("receipt"), ASK_LOCATION("asklocation"), E_RECEIPTS("galsavex"),
    GOOD_RX("ralranor"), TOS("tos"), PRIVACY("privacy"), HUGGIES_SIGNUP("huggies_signup", discoverDependent = true), REVIEW_APP("reviewapp"),
    DISCOVER("discover"), SOCIAL("social"), FRIENDS_ACTIVITY("my_pack"), FRIENDS_PROFILE("profile"),
    FRIENDS_LIST("friends"), LEADERBOARDS("leaderboards"), POINTS_HUB("points_hub"),
    TASTY_REWARDS("tastyrewards", discoverDependent = true),
    GENERAL_MILLS("goodrewards", discoverDependent = true), VIEW_FAQ("faq"),
    SETTINGS("settings"), VIDEO_GUIDES("sytaRel"),
    EXTERNAL("external"), CLUBS("clubs");

    companion object {
        /**
         * Cached once because values() returns a fresh array copy on each call; findByUrl scans
         * this array instead.
         */
        private val deepLinkURLPieces = values()
        /**
         * Find a [DeepLinkURLPieces] which is associated with the given [url].
         *
         * @param url The URL to find a [DeepLinkURLPieces] object for.
         * @return A [DeepLinkURLPieces] object, if an associated [DeepLinkURLPieces] object is found, or null if no associated [DeepLinkURLPieces] object was found.
         */
        fun findByUrl(url: String): DeepLinkURLPieces? {
                deepLinkURLPieces.forEach {
                    // Comparison ignores case, so "Articles" and "ARTICLES" both resolve to
                    // ARTICLES; the first constant in declaration order wins when more than one
                    // matches.
                    if (it.url.equals(url, ignoreCase = true)) {
                        return it
                    }
                }
                // Null means no constant matched, and callers must handle it rather than assume
                // every link piece is known.
                return null
        }
    }
}
