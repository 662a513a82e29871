/*
 * Fetches receipt brands that match the query string from the corrections API.
 */
package corrections.network

internal class ReceiptBrandsCoroutine(private val dataSource: CorrectionsRemoteDataSource, private val query: String) {
    suspend operator fun invoke() = dataSource.correctionsService.fetchReceiptBrands(query)
}
