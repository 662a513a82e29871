/*
 * Emits, for the current signed-in user, whether they have not yet viewed the shop: null while
 * unknown, true if not viewed, false once viewed. It follows the user by id and switches to that
 * user's viewed flow in the shop repository. Whenever the viewed value is not true, it runs
 * RefreshUserViewedShopUseCase, which may record a view and so cause a new emission.
 */
package app.fetchshop.domain

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.shop.flows.DefaultFetchShopRepository
import app.shop.repository.FetchShopRepository
import userapi.UserRepository

class IsUserNewToShopUseCase(
    shopRepository: DefaultFetchShopRepository,
    val userRepository: UserRepository,
    val refreshUserViewedShop: RefreshUserViewedShopUseCase
) {
    val shopRepository: FetchShopRepository = shopRepository

    operator fun invoke(): Flow<Boolean?> {
        // filterNotNull makes a sign-out keep the last user's stream. distinctUntilChangedBy(id)
        // restarts only when the id changes, and flatMapLatest cancels the previous user's stream.
        return userRepository.getUserFlow().filterNotNull().distinctUntilChangedBy(User::id).flatMapLatest { user ->
            shopRepository.userViewedFlow(user.id)
                .distinctUntilChanged()
                .onEach { viewed ->
                    // Refresh the viewed state unless the shop is already known as viewed
                    if (viewed != true) {
                        // This runs inside onEach, so the value is emitted only after the refresh
                        // returns. For example, false triggers a refresh and is then emitted as
                        // true.
                        refreshUserViewedShop.invoke()
                    }
                }
                .map {
                    // Null passes through unchanged as "unknown". Otherwise the value is inverted:
                    // true (viewed) becomes false (not new).
                    if (it != null) {
                        !it
                    } else it
                }
        }
    }
}
