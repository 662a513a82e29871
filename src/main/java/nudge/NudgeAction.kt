package nudge

import app.referral.viewmodel.InviteFriendsViewModel
import app.referral4.ReferralShareState
import app.resources4.StringIds

/**
 * A pending friend's nudge button (MappedFlow, kind 2, the one kind the tree uses): the view model's
 * share state becomes the nudge dialog for that friend.
 */
class NudgeAction(private val viewModel: InviteFriendsViewModel, private val kind: Int) : (String) -> Unit {
    /**
     * Replaces whatever share state was showing; each call builds the dialog for [name], reading
     * its strings again.
     */
    override fun invoke(name: String) {
        viewModel.uiState.value = ReferralShareState.NudgeFriend(
            formattedName = name,
            message = viewModel.stringRepository.getStringById(StringIds.referral_nudge_message),
            title = viewModel.stringRepository.getStringById(StringIds.my_referrals_send_nudge_title),
        )
    }
}
