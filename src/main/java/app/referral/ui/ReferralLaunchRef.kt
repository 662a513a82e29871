/*
 * Starts loadInviteDetails in the view model's viewModelScope, so the load is tied to that view
 * model's lifetime.
 */
package app.referral.ui

import androidx.lifecycle.viewModelScope
import app.me.viewmodels.InviteFriendsViewModel
import kotlinx.coroutines.launch

class ReferralLaunchRef(private val receiver: InviteFriendsViewModel) : Function0<Unit> {

    public override fun invoke() {
        receiver.viewModelScope.launch { receiver.loadInviteDetails() }
    }
}
