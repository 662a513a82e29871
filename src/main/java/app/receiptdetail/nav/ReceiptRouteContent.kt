package app.receiptdetail.nav

import androidx.compose.foundation.layout.ColumnScope
import clubs.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import receiptui.ReceiptRoute
import androidx.compose.runtime.Composer

/**
 * Destination that forwards everything to ReceiptRoute. eventIds, source and clubsRouter are fixed
 * when this object is built, not read from the entry's arguments.
 */
class ReceiptRouteContent(
    private val eventIds: List<String>,
    private val source: Source,
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
    private val clubsRouter: ClubsRouter?,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, i: Int) {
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
