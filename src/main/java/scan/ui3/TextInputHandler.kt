/*
 * Text callback that writes each new input into the view model's query and sets expanded to false.
 */
package scan.ui3

import app.scan.viewmodels.MissingMerchantViewModel

internal class TextInputHandler(private val receiver: MissingMerchantViewModel) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.let {
            it.query.value = p1
            it.expanded.value = false
        }
    }
}
