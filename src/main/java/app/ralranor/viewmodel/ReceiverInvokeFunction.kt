/*
 * Takes a history request and, when it carries a drug, loads that drug's info on the main context;
 * a null request or drug does nothing.
 */
package app.ralranor.viewmodel

import goodrxhistory.RalraNorHistoryRequest
import kotlinx.coroutines.withContext

class ReceiverInvokeFunction(
    private val receiver: RalraNorCouponsViewModel,
) {
    suspend operator fun invoke(request: RalraNorHistoryRequest?) {
        val drug = request?.drug ?: return

        withContext(receiver.dispatchers.mainContext()) {
            CouponsDrugInfoContinuation(receiver, drug)()
        }
    }
}
