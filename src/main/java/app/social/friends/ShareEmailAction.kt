/*
 * Callback that opens a share chooser when the nudge state is Nudge2 and an activity is present.
 * The chooser is prefilled with the pending friend share's subject, body, email recipient and
 * title as text/plain. It then sets the view model's nudge flow to NoNudge.
 */
package app.social.friends

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.app.ShareCompat
import app.social.state.NudgeState
import app.social.viewmodels.FriendRequestViewModel

class ShareEmailAction(
    private val state: NudgeState,
    private val activity: Activity?,
    private val viewModel: FriendRequestViewModel,
) : () -> Unit {
    override fun invoke() {
        // Any other nudge state, or a null activity, skips the share but still reaches the reset
        // at the end.
        if (state !is NudgeState.NoNudge && state is NudgeState.Nudge2) {
            activity?.run {
                val nudgePendingFriendShareState = state.nudgePendingFriendShareState
                val chooserIntent = ShareCompat.IntentBuilder(this)
                    .setSubject(nudgePendingFriendShareState.shareSubject)
                    .setText(nudgePendingFriendShareState.shareBody)
                    .setEmailTo(arrayOf(nudgePendingFriendShareState.shareEmail))
                    .setChooserTitle(nudgePendingFriendShareState.shareTitle)
                    .setType("text/plain")
                    .createChooserIntent()
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                // The chooser starts only when an activity resolves it. An
                // ActivityNotFoundException thrown anyway is logged through errorHandlingUtils and
                // does not crash.
                if (chooserIntent.resolveActivity(packageManager) != null) {
                    try {
                        startActivity(chooserIntent)
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        viewModel.errorHandlingUtils.logException(
                            activityNotFoundException,
                            null
                        )
                    }
                }
            }
        }

        // This runs on every path, so the nudge is dismissed whether or not the share opened.
        viewModel.nudgeStateFlow.value = NudgeState.NoNudge
    }
}
