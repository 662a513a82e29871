/*
 * Invoking draws clipboardIcon from changed with bit 0 forced on before spreadBits, so 4 becomes 5
 * and 5 stays 5.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import app.bottomsheet.BottomSheetScope
import app.core.ComposeUtils

class ProfileContentWrapper(
    private val changed: Int
) {
    var bottomSheetScope: BottomSheetScope? = null

    @Composable
    operator fun invoke() {
        clipboardIcon(ComposeUtils.spreadBits(changed or 0x1))
    }
}
