package app.compose.text

import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import g1.PaddingValues
import g2.ComposableLambdaImpl
import n3.TextStyle
import t3.TextFieldValue
import androidx.compose.runtime.Composer

/**
 * Keeps every LabeledButton argument so the recompose scope can call it again.
 */
class OtpFieldWrapper(
    private val modifier: Modifier,
    private val value: TextFieldValue,
    private val content: ComposableLambdaImpl,
    private val label: Function2<Composer, Int, Unit>,
    private val leadingContent: Function2<Composer, Int, Unit>,
    private val trailingContent: Function2<Composer, Int, Unit>,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val textStyle: TextStyle,
    private val interactionSource: f1.k_2,
    private val shape: l1.d_2,
    private val colors: ComponentFactory,
    private val contentPadding: PaddingValues,
    private val padding: PaddingValues,
    private val decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(o: Composer, o1: Int) {
        // changed gets bit 0 set to force recomposition; defaults is passed through unchanged.
        LabeledButton(
            modifier,
            value,
            content,
            label,
            leadingContent,
            trailingContent,
            enabled,
            maxLines,
            minLines,
            textStyle,
            interactionSource,
            shape,
            colors,
            contentPadding,
            padding,
            decorationBox,
            onClick,
            o,
            StackTraceDeduper.spreadBits(changed or 1),
            StackTraceDeduper.spreadBits(changed1),
            defaults
        )
    }
}
