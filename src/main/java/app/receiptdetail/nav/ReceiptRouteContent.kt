/*
 * Holds the arguments for the main receipt route and, when invoked in composition, passes them
 * unchanged to ReceiptRoute. A null clubsRouter is forwarded as null.
 */
package app.receiptdetail.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import receiptui.ReceiptRoute

class ReceiptRouteContent(
    private val eventIds: List<String>,
    private val source: Source,
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
    private val clubsRouter: ClubsRouter?,
) {

    /**
     * The operator invoke lets a holder be called like a composable function, as in `content()`.
     */
    @Composable
    operator fun invoke() {
        ReceiptRoute(
            source = source,
            fragmentNavController = fragmentNavController,
            navController = navController,
            eventIds = eventIds,
            clubsRouter = clubsRouter,
        )
    }
}
