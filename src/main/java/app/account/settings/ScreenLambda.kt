/*
 * Replays one of two screens with arguments captured earlier: first picks SupportScreen or
 * DailyRewardScreen. Only the eight fields for the chosen screen are used, and the unused ones may
 * be null.
 */
package app.account.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dailyreward.GameViewModel
import app.dailyreward.ui.DailyRewardScreen
import app.helpcenter.callbacks.ContactSupportAction
import app.helpcenter.callbacks.FaqAction
import app.helpcenter.callbacks.PrivacyPolicyAction
import app.helpcenter.callbacks.ReceiptHelpAction
import app.helpcenter.callbacks.RewardsRulesAction
import app.helpcenter.callbacks.TermsAction
import app.helpcenter2.HelpCenterComposeViewModel
import com.lanlevan.lanlevan.me.views.fragments.NavControllerAction
import com.lanlevan.lanlevan.dailyreward.fragments.ErrorReporter
import com.lanlevan.lanlevan.dailyreward.fragments.GameRetryAction
import com.lanlevan.lanlevan.dailyreward.fragments.ResumeGameHandler
import com.lanlevan.lanlevan.dailyreward.fragments.RotationChangedHandler
import com.lanlevan.lanlevan.dailyreward.fragments.SpinEndCallback
import com.lanlevan.lanlevan.dailyreward.fragments.SpinResultHandler
import com.lanlevan.lanlevan.dailyreward.fragments.StopMusicHandler

/**
 * Every field is nullable so one class can serve both screens. Callers must fill the eight values
 * that match their choice of first, or the !! below throws NullPointerException.
 */
internal class ScreenLambda(
    val first: Int,
    val second: NavControllerAction?,
    val scope: ContactSupportAction?,
    val result: FaqAction?,
    val callback: PrivacyPolicyAction?,
    val send: TermsAction?,
    val errorReporter: RewardsRulesAction?,
    val store: ReceiptHelpAction?,
    val nav: HelpCenterComposeViewModel?,
    val screenContent: GameViewModel?,
    val retry: GameRetryAction?,
    val onDoorEntered: SpinEndCallback?,
    val enabledLocus: ErrorReporter?,
    val authComponent: SpinResultHandler?,
    val onRedeemClicked: ResumeGameHandler?,
    val length: StopMusicHandler?,
    val rotationChanged: RotationChangedHandler?,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * changedArg is ignored; the stored changed value drives the flags.
     */
    override operator fun invoke(composer: Composer, changedArg: Int) {
        // Bit 0 is always set, so a stored changed of 2 becomes 3.
        val changedFlags = updateChangedFlags(changed or 1)
        // Only 0 selects the support screen; any other value, including negatives, falls through
        // to the daily reward screen.
        when (first) {
            // Needs second, scope, result, callback, send, errorReporter, store and nav to be
            // non-null.
            0 -> SupportScreen(
                second!!, scope!!, result!!, callback!!, send!!, errorReporter!!, store!!, nav!!,
                composer,changedFlags
            )

            else -> DailyRewardScreen(
                screenContent!!, retry!!, onDoorEntered!!, enabledLocus!!, authComponent!!,
                onRedeemClicked!!, length!!, rotationChanged!!, composer, changedFlags
            )
        }
    }
}
