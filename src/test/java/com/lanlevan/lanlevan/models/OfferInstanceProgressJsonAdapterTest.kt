package com.lanlevan.lanlevan.models

import android.app.Application
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offer progress from the server: the remaining uses follow the parsed counts, and a progress without its type is rejected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferInstanceProgressJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(OfferInstanceProgress::class.java)

    @Test
    fun remainingUsesFollowTheParsedCounts() {
        // "extra" is unknown and skipped.
        val progress = adapter.fromJson("""{"type":"USES","uses":2,"maxUses":5,"quantity":3,"extra":true}""")!!
        assertEquals(OfferInstanceProgress.ProgressType.USES, progress.type)
        // Remaining uses is maxUses minus uses: 5 - 2 = 3.
        assertEquals(3, progress.remainingUses)
        // quantity is a Long, hence 3L.
        assertEquals(3L, progress.quantity)
        assertNull(progress.completedDate)
        // Without counts one use remains.
        assertEquals(1, adapter.fromJson("""{"type":"PERCENTAGE","percentage":40}""")!!.remainingUses)
    }

    @Test(expected = JsonDataException::class)
    fun progressWithoutTypeIsRejected() {
        // type is required even when the counts are present.
        adapter.fromJson("""{"uses":1,"maxUses":2}""")
    }
}
