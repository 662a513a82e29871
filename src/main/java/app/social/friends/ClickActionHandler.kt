/*
 * Turns one of three receivers into a no-argument callback, and the internal constructor used
 * fixes kind, so kind and target type always match. Kind 0 reports a teaser shown, kind 1 clears
 * connection state and navigates up, and kind 2 runs a plain click lambda.
 */
package app.social.friends

import app.pelmedor.nav.AppNavController
import app.pelmedor.nav.clearConnectionComplete
import app.error2.ErrorKind
import app.report.CoroutineUtils
import app.social.viewmodels.PlayViewModel

class ClickActionHandler private constructor(
    private val kind: Int,
    private val target: Any,
) : Function0<Any> {
    internal constructor(viewModel: PlayViewModel) : this(0, viewModel)
    internal constructor(navController: AppNavController) : this(1, navController)
    internal constructor(onClick: () -> Unit) : this(2, onClick)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val viewModel = target as PlayViewModel

                CoroutineUtils.launchBlock(viewModel, viewModel) { viewModel.userAdJourneyTagger.sendTeaserShown() }
                Unit
            }
            1 -> {
                val navController = target as AppNavController

                // The connection-complete state is cleared, marked as an error, before navigating
                // up.
                navController.clearConnectionComplete(ErrorKind.ERROR)
                navController.navigateUp()
                Unit
            }
            else -> {
                (target as () -> Unit).invoke()
                // Only this branch returns true; the other two return Unit.
                true
            }
        }
    }
}
