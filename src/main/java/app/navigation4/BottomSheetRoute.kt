/*
 * Route content that ignores the scope, the back-stack entry and the incoming flags, and draws the
 * content for the sheet, always passing 8.
 */
package app.navigation4

import androidx.compose.runtime.Composer

class BottomSheetRoute(
    val content: (GlobalBottomSheetState, Composer, Int) -> Unit,
    val sheet: GlobalBottomSheetState
) : (a1.t_2, ea.m_2, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: a1.t_2, backStackEntry: ea.m_2, composer: Composer, int2: Int) {
        content(sheet, composer, 8)
    }
}
