/*
 * Hands the receipt repository's receiptEvents() result to i_2.g on each invocation.
 */
package app.mainactivity

import a71.i_2

class ObserveReceiptEventsContinuation(private val viewModel: MainActivityViewModel) {
  suspend operator fun invoke() {
    i_2.g(viewModel.receiptDetailRepository.receiptEvents())
  }
}
