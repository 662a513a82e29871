/*
 * Fetches a product by barcode, passing the flag to the API as the text true or false.
 */
package corrections.network

internal class ItemByBarcodeCoroutine(private val dataSource: CorrectionsRemoteDataSource, private val barcode: String, private val flagValue: Boolean) {
    suspend operator fun invoke() = dataSource.correctionsService.fetchFidoProduct(barcode, flagValue.toString())
}
