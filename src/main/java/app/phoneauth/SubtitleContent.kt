/*
 * Slot content for the duplicate-phone sheet's subtitle: a single AppText showing the
 * duplicate-phone subtitle string on the given modifier, tagged automation_subtitle, with default
 * styling. It skips when the flags report no change and the composer is skipping.
 */
package app.phoneauth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources4.StringIds
import app.ui.automation.automation
import app.ui.resources.stringResource
import app.ui.text.AppText

/**
 * The modifier is fixed at construction, so using a different modifier needs a new
 * SubtitleContent.
 */
class SubtitleContent(
    val modifier: Modifier,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val flags = changed

        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val subtitleModifier = modifier.automation("automation_subtitle", false)

        AppText(
            stringResource(StringIds.signup_duplicate_phone_subtitle, 0, composer),
            subtitleModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            130556,
        )
    }
}
