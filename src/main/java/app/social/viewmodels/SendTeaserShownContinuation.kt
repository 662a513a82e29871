/*
 * Suspending step that only calls launch on the view model's playtimeLauncher.
 */
package app.social.viewmodels

internal class SendTeaserShownContinuation(private val viewModel: PlayViewModel) {
    suspend fun run() {
        viewModel.playtimeLauncher.launch()
    }
}
