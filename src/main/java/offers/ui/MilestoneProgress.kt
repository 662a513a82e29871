/*
 * Three kinds of milestone progress, each of which reduces to a whole-number completionPercentage.
 */
package offers.ui

sealed interface MilestoneProgress {
    val completionPercentage: Int

    data class Segment(
        val value: Int, val valueRequired: Int, val progressBarText: String
    ) : MilestoneProgress {
        val remaining = valueRequired - value
        /**
         * Integer division truncates, so 3 of 8 gives 300 / 8 = 37, and a valueRequired of 0
         * throws ArithmeticException.
         */
        val percentComplete = (value * 100).div(valueRequired)
        override val completionPercentage: Int = percentComplete
    }


    data class Percentage(val percentage: Float, val progressBarText: String) : MilestoneProgress {
        /**
         * toInt truncates toward zero, so 99.9 becomes 99.
         */
        val wholePercentage = percentage.toInt()
        override val completionPercentage: Int = wholePercentage
    }

    data class Count(
        val complete: Boolean, val titleText: String, val remainingText: String
    ) : MilestoneProgress {
        /**
         * Count always reports 0.
         */
        override val completionPercentage: Int = 0
    }
}
