/*
 * Draws the show/hide icon of a password field and flips the field's visibility when the icon is
 * clicked. The icon resource comes from the SecureTextFieldState and the content description from
 * the localized strings. The click handler is a remembered ToggleVisibilityFunction bound to that
 * state, rebuilt only when the state object changes.
 */
package app.compose.text

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.state2.SecureTextFieldState
import app.resources4.StringIds
import app.strings.LocalizedStrings
import kotlin.jvm.internal.Lambda

class PasswordToggleContentLambda(
    val passwordInputState: SecureTextFieldState,
    changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips when the caller's flags show no change and the composer allows skipping, which
        // leaves the previous icon in place.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = passwordInputState
            // The value of passwordIcon must be a Number holding a drawable resource id; any other
            // type makes the cast throw.
            val painter = painterResource((state.passwordIcon.value as Number).toInt(), composer)
            val contentDescription =
                LocalizedStrings.stringResource(StringIds.toggle_password_visibility_content_description, 0, composer)
            val modifier = Modifier
            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(state)
            var toggle = composer.rememberedValue()
            // A new toggle is built only when the state instance differs or nothing has been
            // remembered yet, so clicks always reach the state currently shown.
            if (stateChanged || toggle === Composer.Empty) {
                toggle = ToggleVisibilityFunction(
                    0,
                    state,
                    SecureTextFieldState::class.java,
                    "toggleVisibility",
                    "toggleVisibility()V",
                    0,
                )
                composer.updateRememberedValue(toggle)
            }
            composer.endReplaceableGroup()
            Icon(
                painter,
                contentDescription,
                modifier.clickable(onClick = toggle as Function0<Unit>),
                0L,
                composer,
                8,
                8,
            )
        }
    }
}
