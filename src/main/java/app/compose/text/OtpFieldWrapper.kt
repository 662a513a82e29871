/*
 * Restart lambda that stores the full argument list of one LabeledButton call, including its flag
 * words, and reissues that call when invoked. The Int it receives is ignored, and the stored
 * changed is sent with bit 0 set.
 */
package app.compose.text

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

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
    /**
     * decorationBox has the same Function3 shape as the decorator objects in OtpComposableCache
     * and OtpStyleCache. defaults is forwarded as LabeledButton's last argument without going
     * through updateChangedFlags.
     */
    override fun invoke(o: Composer, o1: Int) {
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
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
