/*
 * Decides whether a receipt falls within the remote threshold for FetchPlay, and returns false
 * while FetchPlayFlag is off. A receipt that is not stored yet and is marked for insert is saved
 * at the current index, but only while that index is below the threshold. Every other receipt is
 * judged by comparing its repository index with the threshold.
 */
package dailyreward

import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.FetchPlayVisibleReceiptThreshold
import com.lanlevan.lanlevan.dailyreward.models.FetchPlayEligibleReceipt
import kotlinx.coroutines.flow.first
import playflags.FetchPlayFlag
import remoteconfig.getIntWithTimeout
import app.repos.continuations.FetchPlayReceiptRepository

class FetchPlayEligibility(
        private val fetchPlayRepository: FetchPlayReceiptRepository,
    ) {
        suspend fun isEligibleForReceipt(
            insert: Boolean,
            receiptId: String
        ): Boolean {
            if (!fetchPlayRepository.flagsUseCase.isEnabled(FetchPlayFlag).first()) {
                return false
            }
            // A missing index counts as 0.
            var currentIndex = fetchPlayRepository.fetchPlayDao.getCurrentIndex() ?: 0
            val receiptsAllowedUntilLock = getIntWithTimeout(fetchPlayRepository, FetchPlayVisibleReceiptThreshold)
            val storedReceiptId = fetchPlayRepository.fetchPlayDao.getReceipt(receiptId)?.receiptId
            // E.g. threshold 3, new receipt at index 2: it is stored and true is returned; at
            // index 3 nothing is stored and false is returned.
            return if (storedReceiptId != receiptId && insert) {
                if (currentIndex < receiptsAllowedUntilLock) {
                    fetchPlayRepository.fetchPlayDao.insertReceipt(FetchPlayEligibleReceipt(receiptId, currentIndex))
                    currentIndex < receiptsAllowedUntilLock
                } else {
                    false
                }
            } else {
                currentIndex = fetchPlayRepository.getReceiptIndex(receiptId)
                currentIndex < receiptsAllowedUntilLock
            }
        }
    }
