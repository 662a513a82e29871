/*
 * Maps each loyalty opt-in entry point to the location name used externally and decides whether it
 * is shown to a member or to an eligible user. Both visibility checks return true unless a
 * constant overrides them. DISCOVER, BRAND, OFFER and ME override them to read flags from the
 * passed entry-point model, and a null model still counts as visible. The companion turns incoming
 * strings into constants, either by location name or by constant name, and falls back to NONE when
 * nothing matches.
 */
package com.lanlevan.lanlevan.loyalty

import com.lanlevan.lanlevan.clubs.models.EligibleUserEntryPoints
import com.lanlevan.lanlevan.clubs.models.MemberEntryPoints

import java.util.Locale

/*
  Entry points from which a user can reach a loyalty opt-in, each with the location name used externally.
 */
enum class LoyaltyEntryPoint(
    // The name of the Location that is accepted externally
    val locationName: CharSequence
) {
    OPT_OUT("opt-out"),
    DEEPLINK("deeplink"),
    ACTIVITY("activity"),
    DISCOVER("discover") {
        override fun isEligibleUserVisible(entryPoints: EligibleUserEntryPoints?): Boolean {
            // The safe call gives null when entryPoints is null, and null != false is true, so
            // only an explicit false flag hides Discover.
            return entryPoints?.hasDiscover != false
        }
    },
    BRAND("brand") {
        override fun isMemberVisible(entryPoints: MemberEntryPoints?): Boolean {
            // With no member model the entry point stays visible; otherwise the brand-pages flag
            // decides alone.
            if (entryPoints == null) return true

            return entryPoints.hasAssociatedBrandPages
        }

        override fun isEligibleUserVisible(entryPoints: EligibleUserEntryPoints?): Boolean {
            return entryPoints?.hasAssociatedBrandPages != false
        }
    },
    OFFER("offer") {
        override fun isMemberVisible(entryPoints: MemberEntryPoints?): Boolean {
            if (entryPoints == null) return true

            return entryPoints.hasOffersPages
        }

        override fun isEligibleUserVisible(entryPoints: EligibleUserEntryPoints?): Boolean {
            return entryPoints?.hasOffersPages != false
        }
    },
    RECEIPT("receipt"),
    MOMENT("moment"),
    ME("me") {
        override fun isMemberVisible(entryPoints: MemberEntryPoints?): Boolean {
            if (entryPoints == null) return true

            return entryPoints.hasProfile
        }
    },
    POINTS_HUB("points-hub"),
    SOCIAL_PROFILE_JOIN("social-profile-join"),
    SOCIAL_FRIENDS_JOIN("social-friends-join"),
    SOCIAL_FRIENDS_MILESTONE("social-friends-milestone"),
    SOCIAL_PROFILE_MILESTONE("social-profile-milestone"),
    SMART_CAROUSEL("smart-carousel"),
    NONE("none");

    /**
     * Constants without an override are visible for any model, including null.
     */
    open fun isMemberVisible(entryPoints: MemberEntryPoints?): Boolean {
        return true
    }

    open fun isEligibleUserVisible(entryPoints: EligibleUserEntryPoints?): Boolean {
        return true
    }

    companion object {
        /*
            Matches a trimmed, lower-cased location name, falling back to NONE
         */
        fun fromLocationName(locationName: String?): LoyaltyEntryPoint {
            // Trimming and lower-casing with Locale.ROOT let " Points-Hub " match POINTS_HUB and
            // keep casing independent of the device locale; a null input skips the lookup
            // entirely.
            locationName?.trim()?.lowercase(Locale.ROOT)?.let { locationKey ->
                LoyaltyEntryPoint.values().find { it.locationName == locationKey }?.let {
                    return it
                }
            }

            return LoyaltyEntryPoint.NONE
        }

        /*
            Resolves an enum constant name, falling back to NONE when it is null or unknown
         */
        fun fromEnumName(entryPoint: String?): LoyaltyEntryPoint {
            return if (entryPoint == null) {
                LoyaltyEntryPoint.NONE
            } else {
                try {
                    // valueOf needs the exact, case-sensitive constant name, so "POINTS_HUB"
                    // resolves but "points-hub" does not.
                    LoyaltyEntryPoint.valueOf(entryPoint)
                } catch (exception: Exception) {
                    // An unknown name makes valueOf throw, and any exception here becomes NONE
                    // instead of reaching the caller.
                    LoyaltyEntryPoint.NONE
                }
            }
        }
    }
}
