/*
 * The click handler for the expand/collapse label. It flips the shared expanded state and clears
 * the override text, so the body falls back to bodyText.
 */
package app.boost.ui

import androidx.compose.runtime.MutableState

class ToggleExpandAction(
    private val expandable: Boolean,
    private val expanded: MutableState<Boolean>,
    private val selectedLink: MutableState<String?>,
    private val showMore: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = expanded.value.not()
        selectedLink.value = null
        // Without [expandable] the toggle disappears after the first click
        if (!expandable) {
            showMore.value = false
        }
    }
}
