/*
 * Keeps the arguments and changed mask of one HelpCenterScreen call so that the call can be
 * repeated later with a new Composer.
 */
package app.helpcenter.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.lanlevan.lanlevan.me.views.fragments.NavControllerAction
import receiptdetail.navigation.ReceiptDetailNavigator

class ProfileScreenContent(
    private val navigator: NavController,
    private val title: String,
    private val subtitle: String,
    private val onBack: NavControllerAction,
    private val mePreferences: ReceiptDetailNavigator,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored. Instead, or 1 sets the lowest bit of the stored mask,
     * the force bit, so the repeated call does not skip; for example, changed 4 becomes 5 before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Re-runs HelpCenterScreen with the captured arguments when its scope recomposes
        HelpCenterScreen(
            navigator,
            title,
            subtitle,
            onBack,
            mePreferences,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
