package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Two small callbacks sharing one class; [kind] selects which one runs.
 * Kind 0 resets a boolean state to false, any other kind forwards the first argument.
 */
internal class DualLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects first to be a Composer and second a number, and a wrong type
                // throws a ClassCastException.
                val composer = first as Composer
                // When the masked value equals 2 and the composer is skipping, the group is
                // skipped and the state stays unchanged.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (target as MutableState<Boolean>).value = false
                }
            }
            else -> {
                // The second argument is ignored on this path.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(first)
            }
        }
    }
}
