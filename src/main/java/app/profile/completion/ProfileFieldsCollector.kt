/*
 * Runs detectTaps on the popup scope and collapses the given card state each time selection
 * changes.
 */
package app.profile.completion

import app.popup.PopupScope
import app.popup.detectTaps
import app.style.wego.BrandCardState

suspend fun ProfileFieldsCollector(
    popupScope: PopupScope,
    dialog: BrandCardState
) {
    detectTaps(
        scope = popupScope,
        onSelectionChanged = { dialog.setExpanded(expanded = false) }
    )
}
