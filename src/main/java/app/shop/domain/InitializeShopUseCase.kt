/*
 * Connects the user stream to shop setup: each non-null user runs the initializer, and each
 * resulting Unit triggers a merchant refresh.
 */
package app.shop.domain

import android.content.Context
import app.shop.flows.DefaultFetchShopRepository
import app.initializer.Initializer
import app.shop.repository.FetchShopRepository
import userapi.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InitializeShopUseCase(
    val userRepository: UserRepository,
    fetchShopRepository: DefaultFetchShopRepository,
    val shopInitializer: Initializer,
    val context: Context,
) {
    /**
     * Exposed as the interface but holds the DefaultFetchShopRepository passed in, which is what
     * lets InitializeShopCoroutine cast it back.
     */
    val fetchShopRepository: FetchShopRepository = fetchShopRepository

    /**
     * Initializes the shop for each signed-in user, then refreshes the merchants (the pieces
     * InitializeShopFlow and InitializeShopCoroutine), in [scope].
     */
    operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once, so each invoke starts one more independent collection that
        // lives as long as scope.
        InitializeShopFlow(userRepository.getUserFlow().filterNotNull(), this)
            .onEach(InitializeShopCoroutine(this)::invoke)
            .launchIn(scope)
    }
}
