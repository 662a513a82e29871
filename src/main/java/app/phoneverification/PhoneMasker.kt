/*
 * Returns isDigitsOfLength's result for the input with a fixed length of 6.
 */
package app.phoneverification

import app.ui.util.isDigitsOfLength

internal object PhoneMasker : Function1<String, String> {
    override fun invoke(s: String): String {
        return isDigitsOfLength(6, s)
    }
}
