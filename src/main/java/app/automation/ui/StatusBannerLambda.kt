/*
 * Composable body that adds a spacer of size 24, with a modifier built by g_2.j, only for a
 * DefaultScreenState banner; any other state emits no content.
 */
package app.automation.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import account.link.ScreenState
import widgets.SpacerComposable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.size

internal class StatusBannerLambda(
    private val banner: ScreenState
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !composer.j()) {
            if (banner is ScreenState.DefaultScreenState) {
                composer.w(-1503212539)
                SpacerComposable(
                    g_2.j(Modifier, 0f, 0f, 4f, 0f, 11).size(24f),
                    composer,
                    6
                )
                composer.K()
            } else {
                // This branch passes composer.w a different key from the spacer branch, so each
                // branch gets its own key even though this one emits nothing.
                composer.w(-1503211785)
                composer.K()
            }
        } else composer.G()
    }
}
