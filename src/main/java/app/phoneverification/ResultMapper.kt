/*
 * Adapts a stored no-argument receiver into a one-argument function whose behaviour is chosen by
 * case.
 */
package app.phoneverification

import androidx.compose.ui.text.input.TextFieldValue
import j1.x_2

@Suppress("UNCHECKED_CAST")
class ResultMapper(receiver: Any, val case: Int) : (Any?) -> Any {
    val receiver: () -> Any? = receiver as () -> Any?

    override fun invoke(value: Any?): Any {
        when (case) {
            0 -> {
                // A non-TextFieldValue input fails this cast before receiver runs. The receiver is
                // then called only for its effect, and the input is returned unchanged.
                val textFieldValue = value as TextFieldValue
                receiver()
                return textFieldValue
            }
            else -> {
                // Index of the item whose key matches the value, or -1
                val itemProvider = receiver() as x_2
                val itemCount = itemProvider.itemCount
                // The first match wins, and an itemCount of 0 skips the loop.
                for (index in 0 until itemCount) {
                    if (itemProvider.c(index) == value) {
                        return index
                    }
                }
                return -1
            }
        }
    }
}
