package com.lanlevan.lanlevan.models.brand

import android.app.Application
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Brand detail from the server: keys land in the model's fields (videoID, nested related brands), and a brand without id is rejected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandDetailResponseJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(BrandDetailResponse::class.java)

    @Test
    fun keysLandInTheModelFields() {
        val detail = adapter.fromJson(
            """{"id":"b1","videoID":"v9","topBrand":true,"pointsPerDollar":4,"loyaltyName":["x"],""" +
                """"relatedBrands":[{"id":"r1","favoriteRank":2,"clubIds":["c1"]},{"id":"r2"}]}"""
        )!!
        // The JSON key videoID lands in videoId.
        assertEquals("v9", detail.videoId)
        assertEquals(true, detail.topBrand)
        assertNull(detail.mobileFlyIn)
        assertEquals(4, detail.pointsPerDollar)
        val related = detail.relatedBrands!!
        assertEquals(2, related[0].favoriteRank)
        // clubIds reads into a Set; an absent clubIds stays null, not empty.
        assertEquals(setOf("c1"), related[0].clubIds)
        assertNull(related[1].clubIds)
        // A related brand with only an id still reads.
        assertEquals("r2", related[1].id)
    }

    @Test(expected = JsonDataException::class)
    fun aBrandWithoutIdIsRejected() {
        // id is required even when other fields are present.
        adapter.fromJson("""{"name":"n","relatedBrands":[]}""")
    }
}
