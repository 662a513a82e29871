/*
 * Composable lambda body used as the decoration slot of LabeledButtonImpl: on each call it takes
 * the text of the captured field value and hands it to LoginSource.decorationBox. It also passes a
 * label lambda built from ActionCallbackLabel and the slots captured at construction. The two
 * dirty words it receives from LabeledButtonImpl are repacked into decorationBox's bit positions.
 */
package app.compose.text

import androidx.compose.runtime.internal.composableLambda

// Decoration content of the read-only field: passes the field's text, label and slots on to the decoration box.
class ButtonContentLambda(
    private val state: androidx.compose.ui.text.input.TextFieldValue,
    private val content: kotlin.jvm.functions.Function3<*, *, *, *>?,
    private val enabled: Boolean,
    private val shape: f1.k_2?,
    private val readOnly: Boolean,
    private val leadingIcon: androidx.compose.runtime.internal.ComposableLambdaImpl,
    private val trailingIcon: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    private val interaction: LoginViaGoogleUseCase,
    private val changedFlags: Int,
    private val changed: Int,
    private val padding: Int,
    private val maxLines: Int,
    private val style: androidx.compose.ui.text.TextStyle,
) : kotlin.jvm.functions.Function3<(androidx.compose.runtime.Composer, Int) -> Unit, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(it: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changedBits: Int) {
        // When the bits selected by 0x51 read exactly 16 and composer.j() is true, c.G() is called
        // and decorationBox is not reached on this pass.
        if ((changedBits and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // Current text of the field value
            val status = state.a_6.a

            // Each parameter has a three-bit slot. For example, slot 0x70000 of changedFlags holds
            // LabeledButtonImpl's icon parameter; shifted right by 9 it lands on 0x380, the slot
            // of decorationBox's third argument, content.
            LoginSource.decorationBox(
                status,
                composableLambda(composer, -1044859531, ActionCallbackLabel(state, padding, maxLines, style, changed)),
                content,
                enabled,
                false,
                t3.v0_2.a_2.a,
                shape,
                readOnly,
                leadingIcon,
                null,
                trailingIcon,
                DefaultSlots.innerBox,
                interaction,
                null,
                composer,
                ((changedFlags shr 9) and 0x380) or 0x30030 or ((changed shr 9) and 0x1c00) or
                    ((changedFlags shl 18) and 0x380000) or (0xe000000 and (changed shl 18)),
                ((changed shr 15) and 0xe) or 0x6030 or (changedFlags and 0x380),
            )
        }
    }
}
