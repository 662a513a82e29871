package receipts

import timber.log.Timber
import javax.inject.Inject

/**
 * ReceiptUploadManager for MainActivity's login-time call.
 * The app keeps no queue of receipts waiting to be uploaded (receipt submission goes through ReceiptSubmissionResultsProcessor at scan time).
 * So uploadPendingReceipts only logs that it ran; it sends and stores nothing.
 */
class DefaultReceiptUploadManager @Inject constructor() : ReceiptUploadManager {
    override suspend fun uploadPendingReceipts() {
        // Logging is the only effect, so calling this any number of times sends nothing and stores
        // nothing.
        Timber.d("ReceiptUploadManager.uploadPendingReceipts: nothing to do")
    }
}
