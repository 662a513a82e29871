package analytics2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AnalyticsEventRulesTest {
    private class Subclassed(name: String) : AnalyticsEvent(name)

    @Test
    fun equalityIgnoresLabelButNotParamsOrClass() {
        val params = mapOf("a" to 1)
        /**
         * The third argument takes no part in equals or hashCode.
         */
        assertEquals(AnalyticsEvent("e", params, "x"), AnalyticsEvent("e", params, "y"))
        assertEquals(AnalyticsEvent("e", params, "x").hashCode(), AnalyticsEvent("e", params, "y").hashCode())
        assertNotEquals(AnalyticsEvent("e", params), AnalyticsEvent("e", mapOf("a" to 2)))
        assertNotEquals(AnalyticsEvent("e"), Subclassed("e"))
    }

    @Test
    fun toStringIsTheNameAloneWithoutParams() {
        // No params and empty params both print only the name.
        assertEquals("e", AnalyticsEvent("e").toString())
        assertEquals("e", AnalyticsEvent("e", emptyMap()).toString())
        // Non-empty params switch toString to JSON, with every value written as a string, as the 1
        // shows.
        assertEquals(
            "AnalyticsEvent={\"name\":\"e\",\"params\":{\"a\":\"1\",\"b\":\"x\"}}",
            AnalyticsEvent("e", linkedMapOf("a" to 1, "b" to "x")).toString(),
        )
    }

    @Test
    fun eventsBuiltByNameAndPropertiesReadTheSame() {
        val event = AnalyticsEvent(name = "viewed", properties = mapOf("launch_source" to "signup"))
        assertEquals("viewed", event.eventName)
        assertEquals(mapOf("launch_source" to "signup"), event.params)
        // params and properties are the same map under two names.
        assertEquals(event.params, event.properties)
        assertEquals(AnalyticsEvent("viewed", mapOf("launch_source" to "signup"), null), event)
    }
}
