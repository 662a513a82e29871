/*
 * Looks up a barcode through fetchRewardProduct, sending the flag as the text true or false.
 */
package corrections.network

internal class ItemByBarcodeLegacyCoroutine(private val dataSource: CorrectionsRemoteDataSource, private val barcode: String, private val flagValue: Boolean) {
    suspend operator fun invoke() = dataSource.correctionsService.fetchRewardProduct(barcode, flagValue.toString())
}
