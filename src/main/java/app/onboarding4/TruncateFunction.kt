/*
 * Predicate that is true only for strings passing isDigitsOfLength(10).
 */
package app.onboarding4

import app.ui.util.isDigitsOfLength

object TruncateFunction : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isDigitsOfLength(10)
}
