/*
 * DisposableEffectResult whose callback e() writes ReferralShareState.Idled into the held
 * InviteFriendsViewModel's uiState, so the share state goes back to idle when the effect ends.
 */
package app.reset;

import app.referral.viewmodel.InviteFriendsViewModel;
import app.referral4.ReferralShareState;

import androidx.compose.runtime.DisposableEffectResult;

public final class ResetStateAction implements DisposableEffectResult {

    public final InviteFriendsViewModel viewModel;

    public ResetStateAction(InviteFriendsViewModel inviteFriendsViewModel) {
        this.viewModel = inviteFriendsViewModel;
    }

    @Override
    public final void e() {
        this.viewModel.uiState.setValue(ReferralShareState.Idled.INSTANCE);
    }
}
