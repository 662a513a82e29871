/*
 * Holds the arguments of one AddressFormContent call so it can be invoked later with a composer
 * and a changed value.
 */
package app.address.form

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.retry.AddressFormState

class SizeChartScreenLambda(
    val state: AddressFormState,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : Function2<Any?,Int,Unit> {
    /**
     * The incoming changed value is not used; changedFlags gets its low bit set and then goes
     * through updateChangedFlags.
     */
    override operator fun invoke(composer: Any?, changed: Int) = AddressFormContent(
        state = state,
        modifier = modifier,
        onClick = onClick,
        `$composer` = composer,
        `$changed` = updateChangedFlags(
            flags = changedFlags or 0b0001
        )
    )
}
