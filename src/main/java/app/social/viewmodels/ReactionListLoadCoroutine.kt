/*
 * When invoked, asks the reaction list view model's pager to load its next items.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel

class ReactionListLoadCoroutine(private val viewModel: ReactionListComposeViewModel) {

    suspend fun invoke() {
        viewModel.reactionPager.loadNextItems()
    }
}
