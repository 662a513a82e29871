/*
 * Forwards each search string to the view model's search.
 */
package app.rewards.list

import app.rewardlist.RewardListViewModel

class RewardListCallback(private val viewModel: RewardListViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.search(p1)
    }
}
