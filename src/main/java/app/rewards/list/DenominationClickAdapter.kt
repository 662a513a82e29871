/*
 * Turns a click on a reward denomination into a details request, passing the string and the
 * denomination state to the view model.
 */
package app.rewards.list

import app.rewardlist.RewardListViewModel
import app.rewardlist.RewardDenominationState

class DenominationClickAdapter(private val viewModel: RewardListViewModel) : (String, RewardDenominationState) -> Unit {
    override fun invoke(p1: String, p2: RewardDenominationState) {
        viewModel.showDetails(p1, p2)
    }
}
