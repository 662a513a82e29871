/*
 * One class serves two composable calls, picked by the Int field Function1: 0 calls PrivacyDialogs
 * and any other value calls milestoneCard. The Any-typed fields are cast to different types in
 * each branch, so the constructor arguments must match the chosen branch or a ClassCastException
 * follows. Neither branch uses the incoming changed argument.
 */
package app.automation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.social.friends.ReferenceAction
import app.social.friends.RefreshOrPrivacyAction
import app.rewards.state.MilestoneCardState
import milestonecard.milestoneCard
import app.profile.NavigateUpCallback
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

internal class DualActionLambda(
    private val `$changed`: Int,
    private val Function1: Int,
    private val Function2: Any?,
    private val Content: Any?,
    private val ContentPadding: Function<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int): Unit = when (this.Function1) {
        0 -> {
            // Both branches pass the stored $changed with bit 0 set through updateChangedFlags, so
            // a stored 4 becomes 5.
            PrivacyDialogs(
                onExit = this.Function2 as NavigateUpCallback,
                privacyPolicyClicked = this.ContentPadding as ReferenceAction,
                privacyRequestFormsClicked = this.Content as RefreshOrPrivacyAction,
                `$composer` = composer,
                `$changed` = updateChangedFlags(`$changed` or 1)
            )
        }
        else -> {
            milestoneCard(
                this.Function2 as MilestoneCardState,
                this.ContentPadding as (Any?) -> Unit,
                this.Content as Modifier,
                composer,
                updateChangedFlags(`$changed` or 1)
            )
        }
    }
}
