package app.navigation.actions

import androidx.navigation.NavController
import com.lanlevan.lanlevan.me.views.fragments.MeFragmentDirections
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource

/** A navigation on [navController]; kind 3 (the Me screen's referral code entry row): the code entry, from the profile. */
class NavControllerAction(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 3 does nothing.
        if (kind == 3) navController.navigate(MeFragmentDirections.actionToReferralCodeEntry(ReferralCodeEntryLaunchSource.PROFILE))
    }
}
