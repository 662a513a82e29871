/*
 * Stores the arguments of one PasswordField call and runs PasswordField again with them when
 * Compose restarts that call's scope. Bit 0 is set on the stored changed flags, which makes
 * PasswordField keep these stored values and skip its defaults block, unless the composer reports
 * invalid defaults. The changedFlags passed to invoke are never read.
 */
package app.compose.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import app.ui.state2.SecureTextFieldState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * PasswordField hands this class the values it resolved. Defaults chosen in the first pass, such
 * as the remembered keyboard actions, Done and the default colours, are therefore passed again
 * rather than computed anew.
 */
class PasswordFieldScaffoldLambda(
    val passwordInputState: SecureTextFieldState,
    val onValueChange: Function1<String, Unit>,
    val modifier: Modifier,
    val textLabel: Function2<Composer, Int, Unit>,
    val leadingContent: Function2<Composer, Int, Unit>,
    val trailingContent: Function2<Composer, Int, Unit>?,
    val keyboardController: SoftwareKeyboardController?,
    val keyboardActions: KeyboardActions,
    val padding: PaddingValues,
    val imeAction: ImeAction,
    val colors: TextFieldColors,
    val enabled: Boolean,
    val changed: Int,
    val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged1 = updateChangedFlags(changed1)
        val fieldPadding = padding
        val fieldImeAction = imeAction
        PasswordField(
            passwordInputState,
            onValueChange,
            modifier,
            textLabel,
            leadingContent,
            trailingContent,
            keyboardController,
            keyboardActions,
            fieldPadding,
            fieldImeAction,
            colors,
            enabled,
            composer,
            updatedChanged,
            updatedChanged1,
        )
    }
}
