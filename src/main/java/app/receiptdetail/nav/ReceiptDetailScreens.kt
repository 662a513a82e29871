package app.receiptdetail.nav

import clubs.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import common.ScreenSetup
import ea.m0_2
import ea.p_2
import ea.w0_2
import g2.c_2
import ga.s_2
import n31.n_2
import app.di3.UiDataSourceHolder
import providers.currentClubsRouter
import r1.s5_2
import r1.w5_2
import y1.k_2
import y1.x_2

object ReceiptDetailScreens {

    val stateFactory = n_2.b { ConfirmDetailsToggle() }

    /**
     * The navController and clubsRouter parameters are never read. Children and the restart lambda
     * get the composition-local router and the s_2.c controller instead.
     */
    fun Content(
        changed: Int,
        source: Source,
        fragmentNavController: p_2,
        navController: m0_2?,
        ids: List<String>,
        clubsRouter: ClubsRouter?,
        composer: k_2,
    ) {
        // Opens a restart group, and restartComposer.b0() closes it below.
        val restartComposer = composer.i(-1818351343)

        // The passed navController and clubsRouter are not used; the ones obtained here replace them.
        val currentRouter = currentClubsRouter(restartComposer)
        val currentNavController = s_2.c(emptyArray<w0_2>(), restartComposer)

        ScreenSetup(null, null, restartComposer, 48, 1)

        // The sheet state starts Hidden and is shared with the content through
        // ReceiptDetailScreenContent.
        val sheetState = s5_2.d(w5_2.Hidden, true, restartComposer, 6)

        x_2.a(
            UiDataSourceHolder.lazyProvider.b(ComposeGameViewModel),
            c_2.b(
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
        val restartScope = restartComposer.b0()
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
