package pelmedor.nav

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.eldatra.receiptdetail.data.api.models.Source
import kotlinx.coroutines.CoroutineScope
import navanimation.slideRightOptions
import receiptdetail.navigation.ReceiptDetailNavigator

/** Opens the receipt details for [items] and then pops the landing route if it is on the stack. */
fun DigitalScanNavigationCoroutine(
  navigator: ReceiptDetailNavigator,
  navController2: NavController,
  items: List<String>,
  navController: NavHostController
): suspend CoroutineScope.() -> Unit = {
  navigator.navigateToReceiptDetailsWithIds(
    navController2,
    items,
    Source.DIGITAL_SCAN,
    slideRightOptions
  )
  navController.popBackStack(PelmeDorRoute.PelmeDorLanding.LANDING.toRouteString(), true)
}
