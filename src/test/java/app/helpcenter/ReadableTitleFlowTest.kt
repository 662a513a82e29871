package app.helpcenter

import app.navigation5.Route
import app.navigation5.SupportFAQData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An FAQ list is titled with the name of the entry it was opened from, found in the cached list one level up. */
class ReadableTitleFlowTest {

    /**
     * Each list route maps to the entries it shows. A child's title is the name of its id in the
     * parent's list.
     */
    private val cache = mapOf<Route.ListRoute, List<SupportFAQData>>(
        Route.ListRoute.Categories to listOf(SupportFAQData("Receipts", 1L), SupportFAQData("Rewards", 2L)),
        Route.ListRoute.Sections(2L) to listOf(SupportFAQData("Gift cards", 20L), SupportFAQData("Sweepstakes", 21L)),
    )

    private fun title(route: Route.ListRoute): String? = runBlocking { ReadableTitleFlow(flowOf(cache), route).first() }

    @Test
    fun eachLevelIsTitledWithItsParentEntry() {
        // The top level has no parent, so it gets no title.
        assertNull(title(Route.ListRoute.Categories))
        // Sections(2) finds id 2 in the Categories list.
        assertEquals("Rewards", title(Route.ListRoute.Sections(2L)))
        // Articles(2, 21) finds id 21 in the cached Sections(2) list.
        assertEquals("Sweepstakes", title(Route.ListRoute.Articles(2L, 21L)))
        // A parent that isn't cached (or an unknown id) gives no title.
        assertNull(title(Route.ListRoute.Articles(1L, 21L)))
    }
}
