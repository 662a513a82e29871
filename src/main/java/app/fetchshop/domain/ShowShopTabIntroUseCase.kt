/*
 * Emits whether the shop tab intro should show. It is false when there is no user; otherwise it is
 * the inverse of the repository's performance-level flag for that user.
 */
package app.fetchshop.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.shop.flows.DefaultFetchShopRepository
import app.shop.repository.FetchShopRepository
import userapi.UserRepository

class ShowShopTabIntroUseCase(
    shopRepository: DefaultFetchShopRepository,
    userRepository: UserRepository
) {
    val shopRepository: FetchShopRepository = shopRepository
    /**
     * Keying on the nullable id lets a sign-out emit null, which switches the output to false.
     */
    val userFlow = userRepository.getUserFlow().distinctUntilChangedBy { it?.id }

    operator fun invoke(): Flow<Boolean> {
        // flatMapLatest cancels the previous user's stream. For example, a flag of true yields
        // false (no intro).
        return userFlow.flatMapLatest { user ->
            when {
                user == null -> flowOf(false)
                else -> shopRepository.showPerformanceLevelStateFlow(user.id)
                    .distinctUntilChanged()
                    .map { !it }
            }
        }
    }
}
