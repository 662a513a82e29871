/*
 * Zero-argument action that sets the held Boolean state to true whatever value classId holds.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SetFlagTrueAction(
    val classId: Int,
    val flag: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> flag.value = true
            else -> flag.value = true
        }
    }
}
