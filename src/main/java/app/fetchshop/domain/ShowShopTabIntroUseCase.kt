package app.fetchshop.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import shop.ShopRepository
import shopdata.DefaultShopRepository
import userdata.UserRepository

class ShowShopTabIntroUseCase(
    shopRepository: DefaultShopRepository,
    userRepository: UserRepository
) {
    val shopRepository: ShopRepository = shopRepository
    /**
     * A null user still passes through here, so sign-out emits once and yields false.
     */
    val userFlow = userRepository.userFlow.distinctUntilChangedBy { it?.id }

    operator fun invoke(): Flow<Boolean> {
        // Switching user cancels the previous user's performance-level flow.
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
