/*
 * No-argument callback over three view models chosen by `$type`: 0 resets the resend request, 1
 * toggles the liked-offers filter, and other codes close the play disclaimer.
 */
package phoneverification.ui

import collection.CollectionDetailViewModel
import phoneverification.viewmodel.PhoneVerificationBaseViewModel
import social.PlayViewModel

public class ToggleActionReference public constructor(
    private val viewModel: Any,
    private val `$type`: Int
) : Function0<Unit> {
    /**
     * Fixes the code to 2, reaching the PlayViewModel branch.
     */
    public constructor(viewModel: PlayViewModel) : this(viewModel, 2)

    public override fun invoke() {
        if (`$type` == 0) {
            (viewModel as PhoneVerificationBaseViewModel).resetResendRequest()
            return
        }
        if (`$type` == 1) {
            (viewModel as CollectionDetailViewModel).toggleFilterByLikedOffers()
            return
        }
        (viewModel as PlayViewModel).onCloseDisclaimer()
    }
}
