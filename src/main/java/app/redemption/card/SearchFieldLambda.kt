/*
 * Captures every argument of a TallCard call and replays that call when invoked with a Composer,
 * so the card can be composed again with the same inputs.
 */
package app.redemption.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.fields.FieldTransformation

class SearchFieldLambda(
    val title: String,
    val subtitle: String,
    val hint: String,
    val textValue: q2.r0_2,
    val label: String,
    val placeholder: String,
    val enabled: Boolean,
    val singleLine: Boolean,
    val onValueChange: Function1<String, Unit>,
    val onImeAction: Function1<String, Unit>,
    val readOnly: Boolean,
    val maxLines: Int,
    visualTransformation: FieldTransformation.Selected,
    val modifier: Modifier,
    val hasFocus: Boolean,
    val cursorPosition: Long,
    val showClear: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The constructor takes the Selected subtype but the field is typed as the general
     * FieldTransformation, so invoke casts it back to Selected.
     */
    val visualTransformation: FieldTransformation = visualTransformation

    override fun invoke(composer: Composer, i: Int) {
        // The change flags get their lowest bit set before updateChangedFlags, e.g. 2 becomes 3,
        // while the default flags are passed through without that bit.
        TallCard(
            title = title,
            subtitle = subtitle,
            hint = hint,
            textValue = textValue,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            singleLine = singleLine,
            onValueChange = onValueChange,
            onImeAction = onImeAction,
            readOnly = readOnly,
            maxLines = maxLines,
            visualTransformation = visualTransformation as FieldTransformation.Selected,
            modifier = modifier,
            hasFocus = hasFocus,
            cursorPosition = cursorPosition,
            showClear = showClear,
            composer = composer,
            updatedChangedFlags = updateChangedFlags(changedFlags or 1),
            defaultsChangedFlags = updateChangedFlags(defaultFlags),
        )
    }
}
