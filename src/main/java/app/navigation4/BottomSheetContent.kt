package app.navigation4

import androidx.compose.runtime.Composer
import app.home.bottomnav.AnimatedNavHost
import kotlin.coroutines.EmptyCoroutineContext

class BottomSheetContent(
    val content: (GlobalBottomSheetState, Composer, Int) -> Unit,
    val sheet: GlobalBottomSheetState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembers a coroutine scope bound to this composition.
            val remembered = b1.s0_2.a(773894976, -492369756, composer)
            // Composer.Empty marks the first composition. The scope is created only then and
            // reused on later recompositions.
            val scopeHolder = if (remembered === Composer.Empty) {
                c1.n1_2.a(y1.m0_2.g(EmptyCoroutineContext, composer), composer)
            } else {
                remembered
            }
            composer.endReplaceableGroup()
            val coroutineScope = (scopeHolder as y1.b0_2).a
            composer.endReplaceableGroup()

            val navController = ga.s_2.c(arrayOf<ea.w0_2<*>>(), composer)
            // Every composition reassigns the sheet's controller, and dismiss clears it again.
            sheet.navController = navController
            // The callback passed here launches hide() on the remembered scope rather than
            // blocking composition.
            f.e_2.a(sheet.state.d(), BottomSheetShowJob(coroutineScope, sheet), composer, 0, 0)
            val routes = BottomSheetRouteBuilder(content, sheet)
            AnimatedNavHost(
                navController,
                "show_bottom_sheet_route",
                null,
                null,
                SheetEnterTransition,
                SheetExitTransition,
                null,
                null,
                routes,
                composer,
                221240,
                204,
            )
        }
    }
}
