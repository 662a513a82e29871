/*
 * Joins an index and a nudge id with a hyphen, so 3 and n7 give "3-n7".
 */
package app.melrelin.ui

import nudge.NudgeDisplayItem

object ItemIndexFormatter
    : Function2<Int, NudgeDisplayItem, String> {
    override fun invoke(index: Int, info: NudgeDisplayItem): String {
        return "$index-${info.nudgeId}"
    }
}
