/*
 * Opens details for a reward string on the view model, with no denomination.
 */
package app.rewards.list

import app.rewardlist.RewardListViewModel

class RewardClickAdapter(private val viewModel: RewardListViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.showDetails(p1, null)
    }
}
