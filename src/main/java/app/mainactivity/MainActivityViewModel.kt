/*
 * Exposes the remote config and the repository's user stream, filtered so that a user is emitted
 * only when its id differs from the previous one.
 */
package app.mainactivity

import androidx.lifecycle.ViewModel
import com.eldatra.user.data.api.models.User
import userapi.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class MainActivityViewModel(userRepository: UserRepository, override val remoteConfig: RemoteConfig) :
    ViewModel(), RemoteConfigProvider {
    /**
     * Repeated emissions of the same user, even with changed fields, are dropped, so collectors
     * react only to a switch of user.
     */
    val users: Flow<User?> =
        userRepository.getUserFlow().distinctUntilChanged(SameUserCheck.instance)


    // Two users count as the same when their ids match.
    class SameUserCheck : (User?, User?) -> Boolean {
        // Because of the safe calls, two nulls compare equal, so repeated null emissions are
        // dropped.
        override fun invoke(oldUser: User?, newUser: User?): Boolean = oldUser?.id == newUser?.id

        companion object {
            val instance = SameUserCheck()
        }
    }

}
