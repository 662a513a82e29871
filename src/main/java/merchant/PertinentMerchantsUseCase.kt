/*
 * Holds a shop repository, exposing the given DefaultFetchShopRepository under the
 * FetchShopRepository type.
 */
package merchant

import app.shop.flows.DefaultFetchShopRepository
import app.shop.repository.FetchShopRepository

public final class PertinentMerchantsUseCase(shopRepository: DefaultFetchShopRepository) {
    val shopRepository: FetchShopRepository = shopRepository
}
