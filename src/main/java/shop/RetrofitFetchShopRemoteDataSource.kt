/*
 * Fetches shop merchants by running the ShopApi request inside the NetworkExecutor.
 */
package shop

import app.result.NetworkExecutor

import shop.api.ShopApi

internal class RetrofitFetchShopRemoteDataSource(
    val networkCallFactory: NetworkExecutor,
    val buttonTransactionService: ShopApi,
) {
    /**
     * The return type is inferred from execute's result.
     */
    suspend fun getFetchShopMerchants() = networkCallFactory.execute(true) {
        buttonTransactionService.fetchMerchants("false")
    }
}
