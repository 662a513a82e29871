/*
 * Composable snackbar host for the screen. It is skipped when the host state is unchanged and
 * nothing is forced. Otherwise it draws SnackbarHostContainer with a modifier built using 16 and
 * content that shows a SnackBarLambda for the captured demographics state.
 */
package app.discover.carousel

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.design.SnackbarHostContainer
import app.offers2.OfferDemographicsState

internal class SnackBarHostLambda(
    private val state: OfferDemographicsState,
) : Function3<SnackbarHostState, Composer, Int, Unit> {
    override fun invoke(hostState: SnackbarHostState, composer: Composer, changed: Int) {
        var dirty = changed
        // Zero in bits 1 to 3 means the caller sent no change bits for hostState, so the composer
        // is asked: 4 means changed and 2 means the same.
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (composer.changed(hostState)) 4 else 2)
        }
        // 91 masks the force bit and two slots; 18 is 2+16, both slots the same. A changed
        // hostState sets bit 2 instead of bit 1, which gives 16 and leads to recomposition.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SnackbarHostContainer(
                hostState,
                androidx.compose.foundation.layout.g_2.f(Modifier, 16f),
                g2.c_2.b(composer, -571436583, SnackBarLambda(state)),
                composer,
                (dirty and 14) or 432,
            )
        }
    }
}
