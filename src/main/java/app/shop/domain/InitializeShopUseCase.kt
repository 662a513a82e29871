package app.shop.domain

import android.content.Context
import app.shop.flows.DefaultFetchShopRepository
import app.initializer.Initializer
import app.shop.repository.FetchShopRepository
import userapi.UserRepository

/**
 * Takes the concrete DefaultFetchShopRepository but exposes it as the interface, so callers
 * needing the concrete type must cast back.
 */
class InitializeShopUseCase(
    val userRepository: UserRepository,
    fetchShopRepository: DefaultFetchShopRepository,
    val shopInitializer: Initializer,
    val context: Context,
) {
    val fetchShopRepository: FetchShopRepository = fetchShopRepository
}
