/*
 * Holds the dependencies that the Spanish disclaimer flow, collector and lambda read, with no
 * logic of its own.
 */
package app.shop.domain

import app.shop.flows.DefaultFetchShopRepository
import app.shop.repository.FetchShopRepository
import app.strings.StringRepository
import app.user.UserRepository

class ShouldShowSpanishDisclaimerUseCase(
    val userRepository: UserRepository,
    shopRepository: DefaultFetchShopRepository,
    val stringRepository: StringRepository
) {
    val shopRepository: FetchShopRepository = shopRepository
}
