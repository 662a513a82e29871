/*
 * Reads WeGoTextStyles from localWeGoStyleCanvas and provides its serifPageTitle style through
 * ProvideContentStyle around TopBarLayoutLambda, which receives the same seven fields.
 * TopBarProvidedLambda creates it inside its own style.
 */
package app.ui.appbar

import g1.e2_2
import app.style.wego.WeGoTextStyles
import style.localWeGoStyleCanvas
import textstyle.ProvideContentStyle
import y1.k_2
import zoom.ZoomState

class TopBarThemedLambda(
    val changedBits: Int,
    val actionsContent: a41.n_2<e2_2, k_2, Int, Unit>,
    val titleContent: g2.a_2,
    val onNavigateBack: Function0<Unit>,
    val navIconContent: Function2<k_2, Int, Unit>,
    val environmentLabelContent: Function2<k_2, Int, Unit>,
    val state: ZoomState,
) : Function2<k_2, Int, Unit> {
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        // When changed masked with 0xb equals 2 and composer.j() returns true, only composer.G()
        // runs and no style is read.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // The cast throws ClassCastException if the value for localWeGoStyleCanvas is not
            // WeGoTextStyles.
            val style = (composer.E(localWeGoStyleCanvas) as WeGoTextStyles).serifPageTitle
            ProvideContentStyle(
                style,
                g2.c_2.b(
                    composer,
                    -97178140,
                    TopBarLayoutLambda(
                        changedBits,
                        actionsContent,
                        titleContent,
                        onNavigateBack,
                        navIconContent,
                        environmentLabelContent,
                        state,
                    ),
                ),
                composer,
                48,
            )
        }
    }
}
