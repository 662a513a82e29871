/*
 * Lays out the receipt detail screen as a bottom sheet navigation host, padded for the system bars
 * and starting at the receipt detail route. Its destinations come from a BottomSheetNavHostContent
 * built from the same arguments, so the host and its sheets share one controller and one sheet
 * state.
 */
package app.receiptdetail.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.home.bottomnav.BottomSheetNavHost
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceiptDetailScreenContent(
    source: Source,
    fragmentNavController: NavController,
    navController: NavHostController,
    entries: List<String>,
    sheetState: ModalBottomSheetState,
    clubsRouter: ClubsRouter?,
) {
    // The system bars padding is applied around the host, which gets both the sheet state and the
    // destinations builder.
    Box(Modifier.systemBarsPadding()) {
        // The same navController both drives the host and goes to the builder, so navigation from
        // any sheet changes this host's back stack.
        BottomSheetNavHost(
            navController,
            CorrectionState.ReceiptDetail.INSTANCE.route,
            sheetState,
            BottomSheetNavHostContent(
                source,
                fragmentNavController,
                navController,
                entries,
                sheetState,
                clubsRouter,
            ),
        )
    }
}
