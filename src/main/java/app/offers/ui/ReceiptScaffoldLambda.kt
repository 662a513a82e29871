/*
 * Builds the receipt scaffold's app bar from the title in ReceiptScreenComposables, a modifier
 * tagged app_bar, the value from rememberFullScreen, an AppBarLambda made from enabled, the image
 * icon click and flags, and onBack.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import automation.automationId
import app.fullscreen.rememberFullScreen
import app.ui.appbar.showAppBar

/** Top bar of the receipt processing scaffold. */
class ReceiptScaffoldLambda(
    val flags: Int,
    val onBack: () -> Unit,
    val onImageIconClick: () -> Unit,
    val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val appBarModifier = automationId(
                g1.x2_2.c(Modifier),
                "app_bar",
                false,
            )
            val localScaffoldState = rememberFullScreen(false, true, composer, 1)
            val title = ReceiptScreenComposables.appBarTitleLambda
            // flags is the scaffold's dirty value. Shifting it left 18 moves onBack's slot from
            // bits 4–6 to bits 22–24, the slot of showAppBar's eighth argument, where onBack is
            // passed.
            showAppBar(
                title,
                appBarModifier,
                localScaffoldState,
                0L,
                0.0f,
                null,
                composableLambda(composer, -2058999493, AppBarLambda(enabled, onImageIconClick, flags)),
                onBack,
                composer,
                0x180006 or ((flags shl 18) and 0x1c00000),
                56,
            )
        }
    }
}
