/*
 * Shows the shop page for the merchant id carried by the shop-terms entry, passing null when that
 * argument is missing. Closing navigates up, and links on the page go through UrlOpenHandler to
 * the webview destination of the same graph.
 */
package app.ui.nav

import app.analytics.shop.ShopPageEvent
import bottomsheet.BottomSheetScope
import composition.Composer
import functions.ComposableFunction4
import navigation.NavBackStackEntry
import navigation.NavController
import app.reader.PageScreen

public class MerchantBottomSheet(
    public final val navController: NavController
) : ComposableFunction4<BottomSheetScope, NavBackStackEntry, Composer, Int, kotlin.Unit> {
    public override fun invoke(
        `$this$bottomSheet`: BottomSheetScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        `$dirty`: Int
    ) {
        val merchantId: String? = navBackStackEntry.getArguments()?.getString("arg_nexus_shop_terms_merchant_id")
        PageScreen.showPage(merchantId, ShopPageEvent.PageSource.NEXUS, null, navController::navigateUp, UrlOpenHandler(navController), composer, 48)
    }
}
