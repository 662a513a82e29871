/*
 * Pairs fetched scan results with a nullable set of blurry-image Int values; EMPTY uses an empty
 * set rather than null.
 */
package scan

import com.eldatra.data.scan.api.models.fetch.FetchScanResults

data class ReceiptScanResults(
    val scanResults: FetchScanResults,
    val blurryImages: Set<Int>?
) {
    companion object {
        val EMPTY = ReceiptScanResults(FetchScanResults.EMPTY, setOf())
    }
}
