package app.social.viewmodels

import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel

class ReactionListInitCoroutine(
    private val viewModel: ReactionListComposeViewModel
) {

    // Only a deeplink launch loads the reaction details right away.
    suspend fun invoke() {
        // Other launch sources leave loading to the pager, so reaction details are fetched here
        // only for deeplinks.
        if (viewModel.launchSource == ReactionListLaunchSource.DEEPLINK) {
            viewModel.loadReactionDetails()
        }
    }
}
