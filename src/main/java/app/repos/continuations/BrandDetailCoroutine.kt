/*
 * Fetches one brand's detail for a user. The stored bypassGateway flag picks the route: the
 * encrypted service when the flag is false or unset, the rewards service otherwise.
 */
package app.repos.continuations

import http.ApiResponse

class BrandDetailCoroutine(
    private val repository: BrandsRepository,
    private val brandId: String,
    private val userId: String,
) {
    suspend operator fun invoke(): ApiResponse<*> {
        val bypassGateway: Boolean = repository.getSharedPreferences().getBoolean(
            "bypassGateway",
            false
        )

        return if (!bypassGateway) {
            // For example, brandId "b1" and userId "u2" give "/brands/b1/u2".
            val url = "/brands/$brandId/$userId"
            repository.getEncryptedService().getBrandDetail(url)
        } else {
            repository.getRewardsService().fetchBrandDetail(brandId, userId)
        }
    }
}
