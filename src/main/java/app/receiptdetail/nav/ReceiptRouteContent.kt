package app.receiptdetail.nav

import a1.t_2
import clubs.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import ea.m0_2
import ea.m_2
import ea.p_2
import receiptui.ReceiptRoute
import y1.k_2

/**
 * Destination that forwards everything to ReceiptRoute. eventIds, source and clubsRouter are fixed
 * when this object is built, not read from the entry's arguments.
 */
class ReceiptRouteContent(
    private val eventIds: List<String>,
    private val source: Source,
    private val navController: m0_2,
    private val fragmentNavController: p_2,
    private val clubsRouter: ClubsRouter?,
) : (t_2, m_2, k_2, Int) -> Unit {

    override fun invoke(scope: t_2, entry: m_2, composer: k_2, i: Int) {
        ReceiptRoute(
            changed = 37384,
            source = source,
            fragmentNavController = fragmentNavController,
            navController = navController,
            eventIds = eventIds,
            clubsRouter = clubsRouter,
            composer = composer,
        )
    }
}
