/*
 * Builds loyalty analytics events for program entry points. The factory methods pack location,
 * program, list index and screen source into a LoyaltyImpressionEventData and wrap it in one of
 * four event classes. The createImpressionEvent and createClickEvent methods pick the signup
 * variant for users who are not enrolled and the CTA variant for enrolled ones. Each event's name
 * is the program's appsFlyerName plus a suffix, and its params map drops null values. These events
 * are returned to the caller rather than posted, while trackProgramActivation posts a
 * TrackingEvent to the injected EventBus itself.
 */
package com.lanlevan.lanlevan.clubs.analytics

import com.lanlevan.lanlevan.clubs.models.Club
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.loyalty.model.UserLoyaltyData
import bh.ClubEnrolledState
import org.greenrobot.eventbus.EventBus
import lf.TrackingEvent
import ll.AnalyticsClickEvent
import ll.AnalyticsImpressionEvent
import ll.ImpressionEventData
import ll.ImpressionSource
class ClubAnalytics(private val eventBus: EventBus) {
    /**
     * Screen sources for loyalty entry points, and each analyticsValue is sent as the
     * "screen_name" parameter of every event built here.
     */
    enum class LoyaltyImpressionSource : ImpressionSource {
        BRAND_DETAIL {
            override val analyticsValue: String = "brand_detail"
        },
        OFFER_DETAIL {
            override val analyticsValue: String = "offer_detail"
        },
        RECEIPT_DETAIL {
            override val analyticsValue: String = "receipt_detail"
        },
        DISCOVER {
            override val analyticsValue: String = "discover"
        },
        ME {
            override val analyticsValue: String = "me"
        },
        CLUBS {
            override val analyticsValue: String = "clubs"
        },
    }

    /**
     * The event name is derived per program, so if appsFlyerName were "abc" the name would be
     * "abc_cta_click", while the event type stays fixed.
     */
    fun createCtaClickEvent(
        index: Int,
        loyaltyProgram: LoyaltyProgram,
        entryPointLocation: LoyaltyEntryPoint,
        impressionSource: ImpressionSource
    ): AnalyticsClickEvent {
        val appsFlyerEvent = "${loyaltyProgram.appsFlyerName}_cta_click"
        return CtaClickEvent(
            LoyaltyImpressionEventData(
                entryPointLocation,
                loyaltyProgram,
                index,
                impressionSource
            ),
            appsFlyerEvent
        )
    }

    /**
     * The fixed type "loyalty_cta_click" goes to the base constructor, and eventName returns the
     * per-program string built by the factory.
     */
    class CtaClickEvent(
        private val impressionSource: LoyaltyImpressionEventData,
        private val appsFlyerEvent: String
    ) : AnalyticsClickEvent(
        eventType = "loyalty_cta_click"
    ) {
        override fun eventName(): String = appsFlyerEvent

        override fun params(): Map<String, Any?> {
            // Parameters without a value are left out
            return listOf(
                "location" to impressionSource.entryPointLocation.locationName,
                "loyalty_program" to impressionSource.loyaltyProgram?.name,
                "index" to impressionSource.currentIndex,
                "screen_name" to impressionSource.impressionSource.analyticsValue
            ).filter { it.second != null }.toMap()
        }
    }

    /**
     * Impression counterpart of CtaClickEvent, which supplies its type by overriding eventType
     * instead of through the constructor.
     */
    class CtaImpressionEvent(
        private val impressionSource: LoyaltyImpressionEventData,
        private val appsFlyerEvent: String
    ) : AnalyticsImpressionEvent() {
        override fun eventType(): String = "loyalty_cta_impression"

        override fun eventName(): String = appsFlyerEvent

        /**
         * Uses the same four keys as the other event classes, so the location, program, index and
         * screen can be compared across clicks, impressions, signup and CTA events.
         */
        override fun params(): Map<String, Any?> {
            return listOf(
                "location" to impressionSource.entryPointLocation.locationName,
                "loyalty_program" to impressionSource.loyaltyProgram?.name,
                "index" to impressionSource.currentIndex,
                "screen_name" to impressionSource.impressionSource.analyticsValue
            ).filter { it.second != null }.toMap()
        }
    }

    /**
     * If appsFlyerName were "abc", this produces an impression named "abc_cta_impression" with
     * type "loyalty_cta_impression".
     */
    fun createCtaImpressionEvent(
        index: Int,
        loyaltyProgram: LoyaltyProgram,
        entryPointLocation: LoyaltyEntryPoint,
        impressionSource: ImpressionSource
    ): AnalyticsImpressionEvent {
        val appsFlyerEvent = "${loyaltyProgram.appsFlyerName}_cta_impression"
        return CtaImpressionEvent(
            LoyaltyImpressionEventData(
                entryPointLocation,
                loyaltyProgram,
                index,
                impressionSource
            ),
            appsFlyerEvent
        )
    }

    /**
     * Enrolled users get a CTA impression and everyone else gets a signup impression, so
     * isEnrolled = false with program P yields "<P appsFlyerName>_signup_impression".
     */
    fun createImpressionEvent(
        index: Int,
        loyaltyProgram: LoyaltyProgram,
        isEnrolled: Boolean,
        entryPointLocation: LoyaltyEntryPoint,
        impressionSource: ImpressionSource
    ): AnalyticsImpressionEvent {
        return if(isEnrolled) {
            createCtaImpressionEvent(index, loyaltyProgram, entryPointLocation, impressionSource)
        } else {
            createSignupImpressionEvent(
                index,
                loyaltyProgram,
                entryPointLocation,
                impressionSource
            )
        }
    }

    /**
     * Uses the same enrollment branch as createImpressionEvent, so the click and impression for
     * one entry point fall on the same signup or CTA side when given the same flag.
     */
    fun createClickEvent(
        index: Int,
        loyaltyProgram: LoyaltyProgram,
        isEnrolled: Boolean,
        entryPointLocation: LoyaltyEntryPoint,
        impressionSource: ImpressionSource
    ): AnalyticsClickEvent {
        return if(isEnrolled) {
            createCtaClickEvent(index, loyaltyProgram, entryPointLocation, impressionSource)
        } else {
            createSignupClickEvent(index, loyaltyProgram, entryPointLocation, impressionSource)
        }
    }

    /**
     * Signup impression with the fixed type "loyalty_signup_impression" and the per-program name
     * from createSignupImpressionEvent.
     */
    class SignupImpressionEvent(
        private val impressionSource: LoyaltyImpressionEventData,
        private val appsFlyerEvent: String
    ) : AnalyticsImpressionEvent() {
        override fun eventType(): String = "loyalty_signup_impression"

        override fun eventName(): String = appsFlyerEvent

        override fun params(): Map<String, Any?> {
            return listOf(
                "location" to impressionSource.entryPointLocation.locationName,
                "loyalty_program" to impressionSource.loyaltyProgram?.name,
                "index" to impressionSource.currentIndex,
                "screen_name" to impressionSource.impressionSource.analyticsValue
            ).filter { it.second != null }.toMap()
        }
    }

    /**
     * Signup click whose type "loyalty_signup_click" is passed positionally to the base
     * constructor.
     */
    class SignupClickEvent(
        private val impressionSource: LoyaltyImpressionEventData,
        private val appsFlyerEvent: String
    ) : AnalyticsClickEvent("loyalty_signup_click") {
        override fun eventName(): String = appsFlyerEvent

        override fun params(): Map<String, Any?> {
            return listOf(
                "location" to impressionSource.entryPointLocation.locationName,
                "loyalty_program" to impressionSource.loyaltyProgram?.name,
                "index" to impressionSource.currentIndex,
                "screen_name" to impressionSource.impressionSource.analyticsValue
            ).filter { it.second != null }.toMap()
        }
    }

    /**
     * If appsFlyerName were "abc", the name is "abc_signup_click".
     */
    fun createSignupClickEvent(
        index: Int,
        loyaltyProgram: LoyaltyProgram,
        entryPointLocation: LoyaltyEntryPoint,
        impressionSource: ImpressionSource
    ): AnalyticsClickEvent {
        val appsFlyerEvent = "${loyaltyProgram.appsFlyerName}_signup_click"
        return SignupClickEvent(
            LoyaltyImpressionEventData(
                entryPointLocation,
                loyaltyProgram,
                index,
                impressionSource
            ),
            appsFlyerEvent
        )
    }

    /**
     * If appsFlyerName were "abc", the name is "abc_signup_impression".
     */
    fun createSignupImpressionEvent(
        index: Int,
        loyaltyProgram: LoyaltyProgram,
        entryPointLocation: LoyaltyEntryPoint,
        impressionSource: ImpressionSource
    ): AnalyticsImpressionEvent {
        val appsFlyerEvent = "${loyaltyProgram.appsFlyerName}_signup_impression"
        return SignupImpressionEvent(
            LoyaltyImpressionEventData(
                entryPointLocation,
                loyaltyProgram,
                index,
                impressionSource
            ),
            appsFlyerEvent
        )
    }

    /**
     * Delegates the enrollment decision to ClubEnrolledState, and callers can feed the result into
     * createImpressionEvent or createClickEvent. userLoyaltyData may be null, and how that case is
     * treated is left to ClubEnrolledState.
     */
    fun isEnrolled(
        clubEnrolledState: ClubEnrolledState,
        loyaltyProgram: LoyaltyProgram,
        userLoyaltyData: UserLoyaltyData?
    ): Boolean = clubEnrolledState.isEnrolled(loyaltyProgram, userLoyaltyData)

    /**
     * A club with no legacy data, or with legacy data but no program, falls back to
     * LoyaltyProgram.UNKNOWN, which posts nothing.
     */
    fun trackClub(club: Club) {
        trackProgramActivation(club.legacy?.loyaltyProgram ?: LoyaltyProgram.UNKNOWN)
    }

    fun trackProgramActivation(loyaltyProgram: LoyaltyProgram) {
        // Only HUGGIES posts an activation event, and every other program, including UNKNOWN,
        // falls into the empty else branch.
        when(loyaltyProgram) {
            LoyaltyProgram.HUGGIES -> eventBus.post(TrackingEvent("huggies_signup_activation"))
            else -> {}
        }
    }

    /**
     * Shared payload for all four event classes. loyaltyProgram is nullable here, but every
     * factory above passes a non-null program, so "loyalty_program" is only dropped when the data
     * is built directly with null.
     */
    data class LoyaltyImpressionEventData(
        val entryPointLocation: LoyaltyEntryPoint,
        val loyaltyProgram: LoyaltyProgram?,
        override val currentIndex: Int,
        override val impressionSource: ImpressionSource
    ) : ImpressionEventData
}
