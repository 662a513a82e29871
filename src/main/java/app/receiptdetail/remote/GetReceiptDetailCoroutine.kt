/*
 * Binds a receipt id, source and request id at construction and, when invoked, fetches that
 * receipt's detail through the data source's service, sending the request id as the scan session
 * id.
 */
package app.receiptdetail.remote

import com.eldatra.receiptdetail.data.api.models.Source

class GetReceiptDetailCoroutine(
    private val dataSource: ReceiptDetailRemoteDataSource,
    private val receiptUuid: String,
    private val source: Source,
    private val requestId: String,
) {
    /**
     * Sends the show-network-error header as the string "false", not a Boolean.
     */
    suspend operator fun invoke() = dataSource.receiptDetailService
        .fetchReceiptDetail(
            receiptId = receiptUuid,
            source = source,
            scanSessionId = requestId,
            showWebCheckErrorHeader = false.toString(),
        )
}
