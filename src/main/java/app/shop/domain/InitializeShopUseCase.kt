package app.shop.domain

import android.content.Context
import app.shop.flows.DefaultFetchShopRepository
import app.shop.initializer.ShopInitializer
import app.shop.repository.FetchShopRepository
import app.user.UserRepository

/**
 * Takes the concrete DefaultFetchShopRepository but exposes it as the interface, so callers
 * needing the concrete type must cast back.
 */
class InitializeShopUseCase(
    val userRepository: UserRepository,
    fetchShopRepository: DefaultFetchShopRepository,
    val shopInitializer: ShopInitializer,
    val context: Context,
) {
    val fetchShopRepository: FetchShopRepository = fetchShopRepository
}
