package app.receiptdetail.nav

import clubs.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import common.ScreenSetup
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import ea.w0_2
import ga.s_2
import n31.n_2
import app.di3.UiDataSourceHolder
import providers.currentClubsRouter
import r1.s5_2
import r1.w5_2
import androidx.compose.runtime.Composer
import y1.x_2
import androidx.compose.runtime.internal.composableLambda

object ReceiptDetailScreens {

    val stateFactory = n_2.b { ConfirmDetailsToggle() }

    /**
     * The navController and clubsRouter parameters are never read. Children and the restart lambda
     * get the composition-local router and the s_2.c controller instead.
     */
    fun Content(
        changed: Int,
        source: Source,
        fragmentNavController: NavController,
        navController: NavHostController?,
        ids: List<String>,
        clubsRouter: ClubsRouter?,
        composer: Composer,
    ) {
        // Opens a restart group, and restartComposer.b0() closes it below.
        val restartComposer = composer.startRestartGroup(-1818351343)

        // The passed navController and clubsRouter are not used; the ones obtained here replace them.
        val currentRouter = currentClubsRouter(restartComposer)
        val currentNavController = s_2.c(emptyArray<w0_2>(), restartComposer)

        ScreenSetup(null, null, restartComposer, 48, 1)

        // The sheet state starts Hidden and is shared with the content through
        // ReceiptDetailScreenContent.
        val sheetState = s5_2.d(w5_2.Hidden, true, restartComposer, 6)

        x_2.a(
            UiDataSourceHolder.lazyProvider.b(ComposeGameViewModel),
            composableLambda(
                restartComposer,
                -1538282031,
                ReceiptDetailScreenContent(
                    source,
                    fragmentNavController,
                    currentNavController,
                    ids,
                    sheetState,
                    currentRouter,
                ),
            ),
            restartComposer,
            48,
        )

        // A non-null scope can recompose this screen on its own. The restart lambda then receives
        // the same changed, source and ids, plus the replacement controller and router.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.d = ReceiptDetailScreenRestart(
                changed,
                source,
                fragmentNavController,
                currentNavController,
                ids,
                currentRouter,
            )
        }
    }
}
