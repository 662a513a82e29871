/*
 * Holds every argument of one LabeledButton call so that Compose can run that call again as a
 * restart scope. invoke sets bit 0 of the first stored flag word, runs both flag words through
 * updateChangedFlags, and passes everything else through unchanged with the composer it is given.
 * The changedFlags argument of invoke is never read.
 */
package app.compose.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Arguments are passed to LabeledButton by position, so the order of these fields must match that
 * function's parameter order.
 */
class PasswordFieldContentLambda(
    val modifier: Modifier,
    val text: String,
    label: ComposableLambda,
    val leadingContent: Function2<Composer, Int, Unit>,
    val trailingContent: Function2<Composer, Int, Unit>,
    val bottomContent: Function2<Composer, Int, Unit>,
    val enabled: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val textStyle: TextStyle,
    val interactionSource: MutableInteractionSource,
    val colors: TextFieldColors,
    val config: InputFieldConfig,
    val contentPadding: PaddingValues,
    val labelPadding: PaddingValues,
    val decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>,
    val onClick: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The cast back to ComposableLambda in invoke always succeeds, because the constructor accepts
     * only a ComposableLambda for label.
     */
    val label: Function2<Composer, Int, Any?> = label

    override fun invoke(composer: Composer, changedFlags: Int) {
        // PasswordFieldScaffoldLambda sets bit 0 on its stored flags in the same way. In
        // PasswordField, that bit makes the call keep its passed-in values rather than computing
        // defaults.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged1 = updateChangedFlags(changed1)
        val defaultMask = defaults
        val labelContent = label as ComposableLambda
        LabeledButton(
            modifier,
            text,
            labelContent,
            leadingContent,
            trailingContent,
            bottomContent,
            enabled,
            maxLines,
            minLines,
            textStyle,
            interactionSource,
            colors,
            config,
            contentPadding,
            labelPadding,
            decorationBox,
            onClick,
            composer,
            updatedChanged,
            updatedChanged1,
            defaultMask,
        )
    }
}
