/*
 * Supplies a content style for the top bar and then composes TopBarThemedLambda inside it,
 * forwarding the same seven fields. The style comes from the DesignTokens read through composer.E:
 * its text style is resolved and then passed through wrapTimestamp with j1_2.a_6.
 */
package app.ui.appbar

import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import g1.e2_2
import handlers.wrapTimestamp
import r1.j1_2
import y1.k_2
import y1.x_2
import zoom.ZoomState

class TopBarProvidedLambda(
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
            val compositionLocal = j1_2.a_6
            // The cast throws ClassCastException if the value read is not DesignTokens.
            val designTokens = composer.E(DesignTokensHolder.designTokensLazy) as DesignTokens
            val contentStyle = designTokens.text.resolve().wrapTimestamp(compositionLocal)

            x_2.a(
                contentStyle,
                g2.c_2.b(
                    composer,
                    -1410982141,
                    TopBarThemedLambda(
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
