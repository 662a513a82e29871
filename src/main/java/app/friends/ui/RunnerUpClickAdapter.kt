package app.friends.ui

import zenvidex.SectionItem

class RunnerUpClickAdapter(private val onRunnerUpSelected: (String, String) -> Unit) :
    (SectionItem.SectionRelationshipItem) -> Unit {

    /**
     * Only the winner's userId and profileImage are passed on, in that order, matching the
     * (String, String) callback.
     */
    override fun invoke(runnerUp: SectionItem.SectionRelationshipItem) {
        val winner = runnerUp.winner
        onRunnerUpSelected(
            winner.userId,
            winner.profileImage
        )
    }
}
