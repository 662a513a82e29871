package receipts

import timber.log.Timber
import javax.inject.Inject

/**
 * ReceiptRepository for MainActivity's login-time call.
 * No receipt store exists for a sync to fill: app.repos.continuations.ReceiptRepository reads receipts from the network for each caller and keeps nothing.
 * So sync only logs that it ran; it sends and stores nothing.
 */
class DefaultReceiptRepository @Inject constructor() : ReceiptRepository {
    override suspend fun sync() {
        // Logging is the only effect, so calling sync any number of times changes nothing.
        Timber.d("ReceiptRepository.sync: nothing to do")
    }
}
