/*
 * Turns a click on a successful runner-up item into the two-string callback, passing the user id
 * first, then the deeplink.
 */
package app.friends.ui

import zenvidex.SectionItem

class RunnerUpClickAdapter(private val onRunnerUpSelected: (String, String) -> Unit) :
    (SectionItem.Success) -> Unit {

    override fun invoke(runnerUp: SectionItem.Success) {
        val winner = runnerUp.data
        onRunnerUpSelected(
            winner.userId,
            winner.deeplink
        )
    }
}
