package app.receiptdetail.remote

import com.eldatra.receiptdetail.data.api.models.Source

class GetReceiptDetailCoroutine(
    private val dataSource: ReceiptDetailRemoteDataSource,
    private val receiptUuid: String,
    private val source: Source,
    private val requestId: String,
) {
    /**
     * Sends the schema-version flag as the string "false", not a Boolean, so schema checks stay on
     * for this fetch.
     */
    suspend operator fun invoke() = dataSource.receiptDetailService
        .fetchReceiptDetail(
            receiptUuid = receiptUuid,
            source = source,
            requestId = requestId,
            ignoreSchemaVersion = false.toString(),
        )
}
