/*
 * Fills a composable slot with at most one icon. The captured state object's isPhoneMissingState
 * is read on each run rather than saved as a value.
 */
package app.profile.completion

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.analytics3.ProfileCompletionItemState
import app.pointicon.Color2
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import kotlin.jvm.internal.Lambda

// Shows the green check icon when the state flag is set.
class PhoneSuccessIconLambda(
    val state: ProfileCompletionItemState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body, including the flag check, when changed and 0xb equals 2 and the
        // composer is skipping. For example, changed = 6 gives 6 and 0xb = 2, so it can skip.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (state.isPhoneMissingState) {
            // The icon carries a content description and the automation id
            // automation_phone_success_icon, and is tinted with Color2.SuccessTint.
            Icon(
                painter = painterResource(
                    id = DrawableResourceIds.ic_green_check,
                ),
                contentDescription = stringResource(
                    id = StringIds.pc_phone_icon_content_description,
                ),
                modifier = Modifier.automationId(
                    accessibilityId = "automation_phone_success_icon",
                    false,
                ),
                tint = Color2.SuccessTint,
            )
        }
    }
}
