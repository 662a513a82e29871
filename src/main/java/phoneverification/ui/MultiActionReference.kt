/*
 * One-argument callback over three view models chosen by `$type`: 0 submits the string to phone
 * verification, 1 navigates Discover to an offer list, and other codes send an invite nudge for
 * the string.
 */
package phoneverification.ui

import com.lanlevan.lanlevan.newdiscover.models.OfferSectionNavigationArg
import discover.DiscoverViewModel
import phoneverification.viewmodel.PhoneVerificationBaseViewModel
import app.referral.viewmodel.InviteFriendsViewModel

public class MultiActionReference public constructor(
    private val viewModel: Any,
    private val `$type`: Int
) : Function1<Any?, Unit> {
    /**
     * Fixes the code to 1, selecting Discover navigation.
     */
    public constructor(viewModel: DiscoverViewModel) : this(viewModel, 1)

    public override fun invoke(p0: Any?) {
        if (`$type` == 0) {
            (viewModel as PhoneVerificationBaseViewModel).onSubmit(p0 as String)
            return
        }
        if (`$type` == 1) {
            (viewModel as DiscoverViewModel).navigateToOfferList(p0 as OfferSectionNavigationArg)
            return
        }
        (viewModel as InviteFriendsViewModel).onNudgeClick(p0 as String)
    }
}
