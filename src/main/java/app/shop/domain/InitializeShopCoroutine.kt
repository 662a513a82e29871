/*
 * Refreshes shop merchants when invoked. It casts the use case's repository back to
 * DefaultFetchShopRepository, which is the type the use case is constructed with.
 */
package app.shop.domain

import app.shop.flows.DefaultFetchShopRepository

class InitializeShopCoroutine(
    private val useCase: InitializeShopUseCase,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        (useCase.fetchShopRepository as DefaultFetchShopRepository).refreshFetchShopMerchants()
    }
}
