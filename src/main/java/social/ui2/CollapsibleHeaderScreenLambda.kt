/*
 * Holds the arguments of one AppDetailContent call so the Compose runtime can call it again with a
 * Composer when that scope has to restart.
 */
package social.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.rewards.state.MilestoneState
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenAppSupport
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenSupport
import com.lanlevan.lanlevan.social.views.fragments.GameDetailPlayStoreLauncher
import com.lanlevan.lanlevan.social.views.fragments.NavigateUpHandler

internal class CollapsibleHeaderScreenLambda(
    private val state: MilestoneState.MilestoneSuccess,
    private val viewModel: ItemClickLambda,
    private val onNavigate: GameDetailPlayStoreLauncher,
    private val onOpen: NavigateUpHandler,
    private val onRetry: GameDetailOpenSupport,
    private val onSelectItem: GameDetailOpenAppSupport,
    private val title: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts AppDetailContent with the caller's changed flags
    override fun invoke(composer: Composer, force: Int) {
                // Setting bit 0 of changed marks the call as forced, and updateChangedFlags
                // adjusts the stored flags before they are passed on.
                AppDetailContent(state, viewModel, onNavigate, onOpen, onRetry, onSelectItem, title, composer, updateChangedFlags(changed or 1))
            }
        }
