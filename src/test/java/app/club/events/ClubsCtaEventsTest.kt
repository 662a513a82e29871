package app.club.events

import impressions.ImpressionSource
import org.junit.Assert.assertEquals
import org.junit.Test

/** The club CTA events name themselves by enrolment, carry the per-club name as label and drop null values. */
class ClubsCtaEventsTest {

    @Test
    fun impressionNamesFollowEnrolmentAndNullsAreLeftOut() {
        // The extras' club_id is overwritten by the event's own clubId. Null index and entryPoint
        // are left out.
        val enrolled = ClubsCtaImpressionEvent(
            clubId = "c1", clubName = "gold", index = null, impressionEventSource = ImpressionSource.CLUBS_LANDING,
            entryPoint = null, isEnrolled = true, extras = mapOf("club_id" to "extra", "kept" to 1),
        )
        assertEquals("loyalty_cta_impression", enrolled.eventName)
        // The label is "<clubName>_cta_impression", so the same event name serves every club.
        assertEquals("gold_cta_impression", enrolled.params)
        assertEquals(
            mapOf("club_id" to "c1", "kept" to 1, "club_name" to "gold", "screen_name" to "clubs_landing"),
            enrolled.properties,
        )

        // Only enrolment changes, and it turns both the name and the label from cta to signup.
        val signup = enrolled.copy(isEnrolled = false)
        assertEquals("loyalty_signup_impression", signup.eventName)
        assertEquals("gold_signup_impression", signup.params)
    }

    @Test
    fun clickCarriesThePerClubNameAsLabel() {
        // isCta = false names a signup click.
        val click = ClubsCtaClickEvent("c1", "gold", 2, ImpressionSource.DISCOVER, "home", isCta = false)
        assertEquals("loyalty_signup_click", click.eventName)
        assertEquals("gold_signup_click", click.label)
        assertEquals(
            mapOf("location" to "home", "club_id" to "c1", "club_name" to "gold", "index" to 2, "screen_name" to "discover"),
            click.params,
        )
    }
}
