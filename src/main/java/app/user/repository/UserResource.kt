/*
 * Drives a NetworkBoundResource for the current user. The cached user is observed through userDao,
 * and a fetch is made when a refresh is forced or nothing is cached. processResponse stamps the
 * fetched user with the marketingOptIn given here, and saveCallResult inserts a user into userDao.
 * The user id is read from tokenRepository each time, with "0" used when it is absent.
 */
package app.user.repository

import androidx.lifecycle.LiveData
import app.apiHelper.ApiResponse
import app.apiHelper.Call2
import app.apiHelper.NetworkBoundResource
import app.apiHelper.NetworkCall
import app.network.ExecutorProvider
import app.user.model.UserDecorator
import com.eldatra.user.data.api.models.User

class UserResource(
    private val repository: DefaultUserRepository,
    private val forceRefresh: Boolean,
    private val withDecorators: Boolean,
    private val marketingOptIn: Boolean,
    appExecutors: ExecutorProvider,
) : NetworkBoundResource<User>(appExecutors) {
    override fun saveCallResult(item: User) {
        repository.userDao.insertUser(item)
    }

    override fun loadFromDb(): LiveData<User?> {
        val userId = repository.tokenRepository.getUserId() ?: "0"
        return repository.userDao.observeUser(userId)
    }

    override fun createCall(): LiveData<ApiResponse<User?>> {
        var userCall: Call2<User>
        // With decorators, the request lists the name of every UserDecorator value. Otherwise the
        // call goes through userBrandApi instead.
        if (withDecorators) {
            val userId = repository.tokenRepository.getUserId() ?: "0"
            val decorators = UserDecorator.values().map { it.name }
            userCall = repository.rewardsService.getUserWithDecorators("/api/user/$userId/decorators", "false", decorators)
        } else {
            userCall = repository.userBrandApi.fetchUserDecorators(userId = repository.tokenRepository.getUserId() ?: "0", logAnalytics = "false")
        }
        return NetworkCall<User>().fetchAsLiveData(userCall, appExecutors)
    }

    /**
     * Overwrites whatever marketingOptIn the server returned with the value passed to this
     * resource.
     */
    override fun processResponse(item: User): User {
        item.marketingOptIn = marketingOptIn
        return item
    }

    /**
     * A forced refresh fetches even when a cached user exists.
     */
    override fun shouldFetch(data: User?): Boolean {
        return forceRefresh || data == null
    }
}
