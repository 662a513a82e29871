package com.eldatra.core.effects

import app.di2.MoshiBuilderProvider
import app.infra.ErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Test

/** A haptic pattern (the cold start's and a celebration's) read through the app's Moshi: pairs of timing and amplitude. */
class HapticFeedbackJsonTest {
    /**
     * Built through the app's provider so the test reads with the app's registered adapters. Error
     * reporting does nothing here.
     */
    private val moshi = MoshiBuilderProvider.provideMoshiBuilder(object : ErrorReporter {
        override fun reportError(exception: Throwable, extraInformation: Map<String, String>?) {}
    }).build()

    @Test
    fun patternIsReadAsTimingAmplitudePairs() {
        val adapter = moshi.adapter(FetchHapticFeedback::class.java)
        val feedback = adapter.fromJson("""{"timingsAndAmplitudes":[[0,0],[120,255]]}""")!!
        // Each inner array becomes a pair, with the timing as a Long and the amplitude as an Int.
        assertEquals(listOf(0L to 0, 120L to 255), feedback.timingsAndAmplitudes)
        // Writing back gives the same JSON, so the pair form round-trips.
        assertEquals("""{"timingsAndAmplitudes":[[0,0],[120,255]]}""", adapter.toJson(feedback))
        // A step that is no pair is left out (the app's lists keep their valid entries).
        assertEquals(listOf(5L to 9), adapter.fromJson("""{"timingsAndAmplitudes":[[120],[5,9]]}""")!!.timingsAndAmplitudes)
    }
}
