package pelmedor.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.pelmedor.state.PelmedorDeepLinkNavigationState
import pelmedor.ui.PelmedorScreen
import ereceiptsheet.BottomSheetBackHandler
import ereceiptsheet.CloseDisconnectBottomSheetEffect
import pelmedor.navigation.PelmedorNavigator
import org.greenrobot.eventbus.EventBus
import receiptdetail.navigation.ReceiptDetailNavigator
import receiptscan.NavigateToDetailCoroutine

/** Content of the pelmeDor landing route. */
fun PelmeDorSheetHost(
  sessionId: String,
  navigator: NavController,
  routeAction: () -> Unit,
  providerId: String,
  viewModel: PelmedorNavigator,
  navController: NavHostController,
  deepLinkState: PelmedorDeepLinkNavigationState,
  dispatcher: EventBus,
  repository: ReceiptDetailNavigator
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
  CloseDisconnectBottomSheetEffect(sessionId, backStackEntry, null)
  val scope = rememberCoroutineScope()
  PelmedorScreen(
    sessionId,
    null,
    navigator::navigateUp,
    ProviderConnectionStateHandler(scope, navController, viewModel),
    routeAction,
    NavigateToDetailCoroutine(dispatcher, scope, repository, navigator, navController),
    ShareReceiptAction(navController),
    NavigateToDetailAction(navigator)
  )
  BottomSheetBackHandler(providerId, viewModel, navController, deepLinkState)
}
