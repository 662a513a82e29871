/*
 * Attaches an autofill node to a modifier chain. The node is built from the given autofill types
 * and fill callback and added to the current autofill tree. Its window bounds are refreshed after
 * each layout. Focus changes start or cancel an autofill request for it. The single-type variant
 * wraps one type in a list.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package app.compose.text

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (value: String) -> Unit,
): Modifier =
    this.composed {
        val autofill = LocalAutofill.current
        // onFill receives the value that the autofill service supplies for this field.
        val node = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
        val autofillTree = LocalAutofillTree.current
        autofillTree += node

        this
            .onGloballyPositioned {
                node.boundingBox = it.boundsInWindow()
            }
            .onFocusChanged { focusState ->
                if (autofill != null) {
                    // If no Autofill is available, focus changes are ignored; otherwise gaining
                    // focus requests autofill and losing focus cancels it.
                    if (focusState.isFocused) {
                        autofill.requestAutofillForNode(node)
                    } else {
                        autofill.cancelAutofillForNode(node)
                    }
                }
            }
    }

fun Modifier.autofillSingle(
    autofillType: AutofillType,
    onFill: (value: String) -> Unit,
): Modifier =
    this.autofill(listOf(autofillType), onFill)
