/*
 * Wraps one call to PrivacyContent, which shows the privacy landing page or a web view depending
 * on the stored Destination, with back from the web view going through resetUrlState. The incoming
 * changed argument is not used.
 */
package app.automation.ui

import androidx.compose.runtime.Composer
import app.social.friends.ReferenceAction
import app.social.friends.RefreshOrPrivacyAction
import app.social.friends.ResetOrRefreshAction
import app.helpcenter3.Destination
import app.profile.NavigateUpCallback
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

internal class ResetScreenLambda(
    private val uiState: Destination,
    private val onExit: NavigateUpCallback,
    private val resetUrlState: ResetOrRefreshAction,
    private val privacyPolicyClicked: ReferenceAction,
    private val privacyRequestFormsClicked: RefreshOrPrivacyAction,
    private val `$changed`: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The stored $changed is passed with bit 0 set, so 6 becomes 7; the composer is the only
     * argument taken from this call.
     */
    override operator fun invoke(composer: Composer, changed: Int) = PrivacyContent(
        uiState = uiState,
        onExit = onExit,
        resetUrlState = resetUrlState,
        privacyPolicyClicked = privacyPolicyClicked,
        privacyRequestFormsClicked = privacyRequestFormsClicked,
        `$composer` = composer,
        `$changed` = updateChangedFlags(`$changed` or 1)
    )
}
