package app.receiptdetail.nav

import androidx.navigation.NavHostController

/**
 * The up action of the pages that hand it on as their back press: [source] names the page (1: the nearby retailers list);
 * each one leaves by navigating up.
 */
class ReceiptDetailNavigateUpSwitchAction(
    private val navController: NavHostController,
    private val source: Int,
) : () -> Unit {
    /**
     * Every source value takes this one path.
     */
    override fun invoke() {
        navController.navigateUp()
    }
}
