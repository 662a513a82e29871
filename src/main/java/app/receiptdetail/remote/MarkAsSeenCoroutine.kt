package app.receiptdetail.remote

class MarkAsSeenCoroutine(private val dataSource: ReceiptDetailRemoteDataSource, private val receiptUuid: String) {
    /**
     * Like the detail fetch, passes the show-network-error header "false" as a string.
     */
    suspend operator fun invoke() = dataSource.receiptDetailService.markReceiptViewed(
        scanSessionId = receiptUuid,
        showWebCheckErrorHeader = false.toString(),
    )
}
