/*
 * Turns a header state's end-text action into an Int callback that ignores its argument.
 */
package app.clubs.ui

import clubs.ui.cta.ClubsHeaderItemState

private fun ClubsHeaderItemState.onHelpClick(onAction: (String) -> Unit): (Int) -> Unit {
    val callback: (Int) -> Unit = { onAction(endText.action) }

    return callback
}
