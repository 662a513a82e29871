/*
 * Makes popUpTo non-inclusive, so the target destination stays on the back stack.
 */
package app.ralranor.navigation

import androidx.navigation.PopUpToBuilder
import kotlin.Unit

object PopUpToExclusiveConfirm : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
    }
}
