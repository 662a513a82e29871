package app.analytics.events

import app.analytics3.AnalyticsSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The PII and profile events report launch_source first and leave out each value that is null. */
class LaunchSourceEventsTest {

    @Test
    fun nullErrorValuesAreLeftOutAndLaunchSourceComesFirst() {
        val withCode = PiiAnalyticsEvent.Error(AnalyticsSource.REDEMPTION, 500)
        assertEquals(PiiAnalyticsEvent.NAME_API_FAILURE, withCode.eventName)
        // Compared as a list, because map equality ignores order.
        assertEquals(listOf("launch_source", "error_code"), withCode.params!!.keys.toList())
        // REDEMPTION is sent as reward_redemption, not as its enum name.
        assertEquals(mapOf("launch_source" to "reward_redemption", "error_code" to 500), withCode.params)

        val withoutCode = PiiAnalyticsEvent.Error(AnalyticsSource.MERCH, null)
        assertEquals(mapOf("launch_source" to "merch"), withoutCode.params)

        val profile = ProfileAnalyticsEvent.UpdateDemographicsError(AnalyticsSource.MERCH, null, "bad state")
        assertEquals(mapOf("launch_source" to "merch", "error_description" to "bad state"), profile.params)
        // A missing key differs from one mapped to null; containsKey tells them apart.
        assertFalse(profile.params!!.containsKey("error_code"))
    }
}
