/*
 * A composable lambda that holds one of three render calls, chosen by conditionCode. Each
 * secondary constructor fixes the code and stores its two payload values as first and second: 0
 * goes to the snackbar host, 1 to showImageButton and 2 to TextPair. invoke later casts the
 * payloads back to the types that constructor accepted.
 */
package app.boost.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.buttons.showImageButton
import app.labels.TextPair
import r1.i8_2
import androidx.compose.runtime.updateChangedFlags

class HostStateLambda private constructor(
    val conditionCode: Int,
    val modifier: Modifier,
    val flags: Int,
    val first: Any,
    val second: Any
) : (Composer, Int) -> Unit {

    constructor(
        hostState: i8_2,
        modifier: Modifier,
        snackbar: kotlin.jvm.functions.Function3,
        flags: Int
    ) : this(0, modifier, flags, hostState, snackbar)

    constructor(
        flags: Int,
        modifier: Modifier,
        eventName: String,
        duration: () -> Unit
    ) : this(1, modifier, flags, eventName, duration)

    constructor(
        flags: Int,
        modifier: Modifier,
        text: String,
        icon: String
    ) : this(2, modifier, flags, text, icon)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. Bit 0 is set on the stored flags, as Compose restart
        // lambdas do, before the flags go to the target.
        val nextFlags = updateChangedFlags(flags or 1)
        // Each cast holds only because the constructor that set conditionCode supplied matching
        // types. Any code other than 0 or 1 takes the TextPair branch.
        when (conditionCode) {
            0 -> HostStateSnackbar.render(first as i8_2, modifier, second as kotlin.jvm.functions.Function3, composer, nextFlags)
            1 -> showImageButton(nextFlags, modifier, first as String, second as () -> Unit, composer)
            else -> TextPair(nextFlags, modifier, first as String, second as String, composer)
        }
        return
    }
}
