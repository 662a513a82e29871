/*
 * Composable body that renders the title string of an available TitleState as a single text
 * component, styled with the title typography read from the WeGo style local.
 */
package app.automation.ui

import androidx.compose.runtime.Composer
import app.pointicon.TextComponent
import ui.strings.LocaleStrings
import app.style.wego.WeGoStyleDefaults
import app.style.wego.WeGoTextStyles
import account.link.TitleState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ContentLambda(
    private val state: TitleState
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int): Unit {
        val state: TitleState = this.state
        // Drawing is skipped only when the change bits masked with 0xb equal 2 and composer.j() is
        // true; for example changed = 3 masks to 3 and always draws.
        if ((changed and 0x0000000b) != 2 || !composer.j()) {
            TextComponent(
                LocaleStrings.stringResource(
                    (state as TitleState.AvailableState).titleTextResId,
                    0, composer
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                2,
                false,
                2,
                0,
                null,
                (composer.E(WeGoStyleDefaults.localWeGoStyleCanvas) as WeGoTextStyles).typography.title,
                composer,
                0, 3120,
                55294
            )
        } else composer.G()
    }
}
