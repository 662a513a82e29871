/*
 * Composes a password input on top of InputField, bound to a SecureTextFieldState. The function
 * works out Compose change bits for its parameters and skips entirely when they show nothing
 * changed. Otherwise it fills defaults: keyboard-hiding actions, default colours, enabled, the
 * Done action and no trailing content. It then remembers a handler that filters edits into the
 * state and reports the text. The state's value, its visual transformation and a visibility-toggle
 * icon go to InputField. When the group ends, a PasswordFieldScaffoldLambda is registered so
 * Compose can run the call again with the resolved values.
 */
package app.compose.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.defaults.PasswordFieldDefaults
import app.compose.keyboard.KeyboardHideAction
import app.ui.state2.SecureTextFieldState

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun PasswordField(
    passwordInputState: SecureTextFieldState,
    onValueChange: Function1<String, Unit>,
    modifier: Modifier,
    textLabel: Function2<Composer, Int, Unit>,
    leadingContent: Function2<Composer, Int, Unit>,
    trailingContent: Function2<Composer, Int, Unit>?,
    keyboardController: SoftwareKeyboardController?,
    keyboardActions: KeyboardActions,
    padding: PaddingValues,
    imeAction: ImeAction,
    colors: TextFieldColors,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // Every path must reach endRestartGroup at the bottom, whether it skips or composes.
    val restartComposer = composer.startRestartGroup(1476319767)
    // Each parameter owns a three-bit slot in changed. When the caller left a slot empty, it is
    // filled by asking the composer whether the argument differs from last time. For
    // passwordInputState this gives 4 if it changed and 2 if not; for example, changed = 0 with an
    // unchanged state gives dirty = 2.
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.changed(passwordInputState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        // onValueChange and the two content lambdas are compared with changedInstance, by
        // identity, rather than with changed.
        dirty = dirty or if (restartComposer.changedInstance(onValueChange)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(textLabel)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(leadingContent)) 16384 else 8192
    }
    // trailingContent, keyboardController and keyboardActions are never compared. Fixed bits are
    // set in their slots instead, and 0xb0000 adds a bit in keyboardController's slot only when
    // the caller left that slot empty.
    var dirtyDefaults = 0x30000 or dirty
    if ((0x380000 and changed) == 0) {
        dirtyDefaults = 0xb0000 or dirty
    }
    if ((0x1c00000 and changed) == 0) {
        dirtyDefaults = dirtyDefaults or 0x400000
    }
    val dirtyAll = (
        if ((changed and 0xe000000) == 0) {
            // Only padding is compared here. It sets 0x4000000 if it changed and 0x2000000 if not,
            // and the or with 0x30000000 then fills imeAction's slot with fixed bits.
            dirtyDefaults or if (restartComposer.changed(padding)) 67108864 else 33554432
        } else {
            dirtyDefaults
        }
    ) or 0x30000000
    // changed1 holds the slots for colors and enabled; both are filled with fixed bits here,
    // without comparison.
    val dirty1 = changed1 or 0x32
    var enabledValue = enabled
    var imeActionValue = imeAction
    val trailing: Function2<Composer, Int, Unit>?
    val controller: SoftwareKeyboardController?
    val actions: KeyboardActions
    val fieldColors: TextFieldColors
    // Skips only when both flag words match fixed patterns and the composer allows skipping.
    // Nothing is emitted then, and the passed-in values are kept for the restart scope.
    if ((0x5b6db6db and dirtyAll) == 306783378 && (dirty1 and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        trailing = trailingContent
        controller = keyboardController
        actions = keyboardActions
        fieldColors = colors
    } else {
        restartComposer.startDefaults()
        val empty = Composer.Empty
        val paramsDirty: Int
        val paramsDirty1: Int
        // Bit 0 is set by PasswordFieldScaffoldLambda. Unless the composer reports invalid
        // defaults, the call keeps the values it was given instead of computing defaults.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            trailing = trailingContent
            controller = keyboardController
            fieldColors = colors
            // Clears the keyboardController and keyboardActions slots, and on the following lines
            // the colors slot of dirty1, because those parameters can take defaults.
            paramsDirty = dirtyAll and 0xfe07ffff.toInt()
            paramsDirty1 = dirty1 and 0xe.inv()
            actions = keyboardActions
        } else {
            // On this path the controller comes from the composition local, not from the
            // keyboardController argument.
            controller = restartComposer.consume(LocalSoftwareKeyboardController)
            restartComposer.startReplaceableGroup(1157296644)
            val controllerChanged = restartComposer.changed(controller)
            var hideKeyboard = restartComposer.rememberedValue()
            // One KeyboardHideAction is kept per controller. A new one is made when the controller
            // changes or when nothing has been remembered yet.
            if (controllerChanged || hideKeyboard === empty) {
                hideKeyboard = KeyboardHideAction(controller, 2)
                restartComposer.updateRememberedValue(hideKeyboard)
            }
            restartComposer.endReplaceableGroup()
            // Every keyboard action defaults to the same keyboard handling.
            val keyboardAction = hideKeyboard as Function1<KeyboardActionScope, Unit>
            actions = KeyboardActions(
                keyboardAction,
                keyboardAction,
                keyboardAction,
                keyboardAction,
                keyboardAction,
                keyboardAction,
            )
            fieldColors = PasswordFieldDefaults.colors(restartComposer)
            // On this path enabled becomes true, trailing content null and the IME action Done,
            // whatever the arguments were.
            enabledValue = true
            paramsDirty = dirtyAll and 0xfe07ffff.toInt()
            trailing = null
            paramsDirty1 = dirty1 and 0xe.inv()
            imeActionValue = ImeAction.Done
        }
        restartComposer.endDefaults()
        // The field shows the state's current value. The visual transformation's value must be a
        // VisualTransformation, or the cast throws.
        val value = passwordInputState.textFieldValue
        val visualTransformation = passwordInputState.visualTransformation.value as VisualTransformation
        // Password keyboard with autocorrect off; only the IME action differs between calls.
        val keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = imeActionValue,
        )
        restartComposer.startReplaceableGroup(511388516)
        // The value-change handler is rebuilt when either the state or onValueChange changes.
        // Otherwise the remembered instance is reused, so InputField keeps receiving the same
        // handler object.
        val handlerChanged = restartComposer.changed(passwordInputState) or restartComposer.changed(onValueChange)
        var valueChangeHandler = restartComposer.rememberedValue()
        if (handlerChanged || valueChangeHandler === empty) {
            valueChangeHandler = ActionHandlerLambda(passwordInputState, onValueChange)
            restartComposer.updateRememberedValue(valueChangeHandler)
        }
        restartComposer.endReplaceableGroup()
        // The integers after the composer are InputField's flag words. The first is built by
        // moving slots of paramsDirty and paramsDirty1 to where InputField expects them. For
        // example, modifier's slot at bits 7–9 moves to bits 1–3 through shr 6 and 0xe.
        InputField(
            modifier,
            value,
            valueChangeHandler as Function1<TextFieldValue, Unit>,
            textLabel,
            leadingContent,
            trailing,
            null,
            composableLambda(restartComposer, 1879060959, true, PasswordToggleContentLambda(passwordInputState, paramsDirty)),
            enabledValue,
            false,
            false,
            0,
            null,
            visualTransformation,
            null,
            null,
            keyboardOptions,
            actions,
            null,
            false,
            fieldColors,
            null,
            null,
            padding,
            null,
            null,
            restartComposer,
            ((paramsDirty shr 6) and 0xe) or 0xc00000 or (paramsDirty and 0x1c00) or (0xe000 and paramsDirty) or
                (0x70000 and paramsDirty) or ((paramsDirty1 shl 21) and 0xe000000),
            0,
            ((paramsDirty shr 15) and 0x1c00) or 8,
            57466432,
        )
    }
    // endRestartGroup gives a scope only when Compose may need to run this call again. The lambda
    // captures the resolved trailing, controller, actions, imeAction, colors and enabled values,
    // not the original arguments.
    restartComposer.endRestartGroup()?.updateScope(
        PasswordFieldScaffoldLambda(
            passwordInputState,
            onValueChange,
            modifier,
            textLabel,
            leadingContent,
            trailing,
            controller,
            actions,
            padding,
            imeActionValue,
            fieldColors,
            enabledValue,
            changed,
            changed1,
        ),
    )
}
