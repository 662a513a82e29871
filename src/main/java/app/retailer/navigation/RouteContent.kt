/*
 * Wires the nearby retailers screen to navigation: it builds one action object per callback from
 * the controller and a remembered selection manager, then passes them to BelviNoRoute. A second
 * composable draws one DalnoVel card, picked from a list by index.
 */
package app.retailer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel
import app.resources.LocalDiscoverViewSelectionManagerFactory
import app.discover.ui.DiscoverViewSelectionManager
import listeners.OfferClickListener
import app.receiptdetail.nav.ReceiptDetailNavigateUpSwitchAction
import app.offers3.BelviNoRoute
import sytarel.DalnoVelCard
import sytarel.DalnoVelSelectAction
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun RouteContent(onItemClick: OfferClickListener, navController: NavHostController) {
    val viewModelFactory = LocalDiscoverViewSelectionManagerFactory.current
    // remember keeps one manager for the life of this composition; the cast throws if the factory
    // yields another type.
    val viewModel = remember { viewModelFactory() as DiscoverViewSelectionManager }

    BelviNoRoute(
        NavigateToRetailerDetails(navController),
        NavigateToHypeVideo(navController),
        onItemClick,
        ReceiptDetailNavigateUpSwitchAction(navController, 1),
        ResetAndNavigateUp(viewModel, navController)
    )
}

@Composable
internal fun DalnoVelItem(
    data: List<DalnoVel>,
    index: Int,
    onAction: (DalnoVel) -> Unit
) {
    // index must lie inside data, or this throws.
    val guide = data[index]
    val modifier = Modifier.fillMaxWidth(1.0f)
    // The click action is rebuilt only when onAction or the item changes, so the card isn't handed
    // a new object on every recomposition.
    val onClick = remember(onAction, guide) { DalnoVelSelectAction(guide) { onAction(guide) } }
    DalnoVelCard(modifier, guide, onClick)
}
