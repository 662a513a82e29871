/*
 * Composable wrapper that calls boostEmptyState with the stored value and label, value first.
 */
package discover.ui2

import androidx.compose.runtime.Composable

// class NamedValueLambda
class NamedValueLambda(
    private val label: String,
    private val value: Long
) {
    @Composable
    operator fun invoke() {
        boostEmptyState(value, label)
    }
}
