package app.receiptdetail.remote

class MarkAsSeenCoroutine(private val dataSource: ReceiptDetailRemoteDataSource, private val receiptUuid: String) {
    /**
     * Like the detail fetch, passes "false" as a string so the schema version is not ignored.
     */
    suspend operator fun invoke() = dataSource.receiptDetailService.markReceiptViewed(
        receiptUuid = receiptUuid,
        ignoreSchemaVersion = false.toString(),
    )
}
