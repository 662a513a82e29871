/*
 * Serves as the switchMap function for a selected leaderboard descriptor. It returns a liveData
 * builder that runs on the view model's default context, and its block is a FriendsActionsItem
 * given the result, view model, enabled flag and descriptor.
 */
package app.social.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.apiHelper.ApiResult
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

class LeaderboardDescriptorLambda(
    private val viewModel: LeaderboardViewModel,
    private val result: ApiResult<List<LeaderboardDescriptor?>>,
    private val enabled: Boolean?
) :
    Function1<LeaderboardDescriptor, LiveData<Any?>> {
    override fun invoke(descriptor: LeaderboardDescriptor): LiveData<Any?> {
        val context = viewModel.coroutineContextProvider9.defaultContext()
        return liveData(context, block = FriendsActionsItem(result, viewModel, enabled, descriptor))
    }
}
