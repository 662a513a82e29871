/*
 * Suspends until the celebration flow emits and returns that first item; first() throws if the
 * flow ends empty.
 */
package receiptdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import offers.ui.ReceiptCelebration

internal suspend fun Flow<ReceiptCelebration>.firstCelebration(): ReceiptCelebration = first()
