/*
 * Runs a navigation action chosen by kind. Kind 0 opens the referral success dialog for a
 * ReferralCodeEntryViewModel. Any other kind clears a PlayViewModel's navigation state through
 * CoroutineUtils.launchBlock.
 */
package app.referral.ui

import androidx.navigation.ActionOnlyNavDirections
import app.events4.PerformNavigationDirectionsEvent
import app.referral.viewmodel.ReferralCodeEntryViewModel
import app.report.CoroutineUtils
import app.social.viewmodels.PlayViewModel
import com.lanlevan.lanlevan.R
import referral2.SingletonMarker

class ReferralNavRef(private val kind: Int, private val receiver: Any) : Function0<Unit> {

    public override fun invoke() {
        when (kind) {
            0 -> {
                // The uiState snapshot is read once; in any other submission state, no event is
                // posted.
                val localElement = (receiver as ReferralCodeEntryViewModel).uiState.value
                // The success dialog is only shown once the submission has succeeded.
                if (localElement.referralCodeSubmissionUiState is SingletonMarker.Bare) {
                    (receiver as ReferralCodeEntryViewModel).eventBus.post(PerformNavigationDirectionsEvent(ActionOnlyNavDirections(R.id.action_main_to_referralCodeEntrySuccessDialogFragment)))
                }
            }
            else -> CoroutineUtils.launchBlock((receiver as PlayViewModel), (receiver as PlayViewModel)) {
                (receiver as PlayViewModel).clearNavigationState()
            }
        }
    }
}
