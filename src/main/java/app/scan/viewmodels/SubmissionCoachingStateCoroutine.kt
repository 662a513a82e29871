/*
 * Chooses the submission coaching hint from the snap button style, submission counts and a stored
 * count of successful submissions.
 */
package app.scan.viewmodels

import app.scan.state.IndicatorStyle
import app.scan.state.SubmissionCoachingState

class SubmissionCoachingStateCoroutine(
    private val viewModel: ScantronViewModel,
) {
    fun run(
        snapButtonState: IndicatorStyle,
        submissionCount: Int,
        hasSubmitted: Boolean,
        wasSubmitted: Boolean,
        threshold: Int,
        minCount: Int,
        maxCount: Int,
    ): SubmissionCoachingState =
        with(viewModel) {
            when {
                // Any style other than the standard one hides coaching before any count is
                // checked.
                snapButtonState !is
                        IndicatorStyle.StandardIndicatorStyle -> SubmissionCoachingState.Hidden
                hasSubmitted || (wasSubmitted && submissionCount >= threshold) ->
                    when {
                        // With a stored count of 2 and maxCount 3, Tutorial is chosen whatever
                        // submissionCount is; a missing key reads as 0.
                        sharedPreferences.getInt("SUCCESSFUL_SUBMISSION_COUNT", 0) < maxCount -> SubmissionCoachingState.Tutorial
                        submissionCount < minCount && !hasSubmitted -> SubmissionCoachingState.Hidden
                        else -> SubmissionCoachingState.Reminder
                    }
                else -> SubmissionCoachingState.Hidden
            }
        }
}
