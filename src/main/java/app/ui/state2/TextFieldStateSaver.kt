/*
 * Turns a SecureTextFieldState into a three-item list for SecureTextFieldRestorer. A null saved
 * value becomes false, and a missing error becomes "".
 */
package app.ui.state2

import app.cloud.saver.SaverScope
import t3.TextFieldValue

object TextFieldStateSaver: (SaverScope, SecureTextFieldState) -> List<Any> {
    override fun invoke(scope: SaverScope, original: SecureTextFieldState): List<Any> {
        return listOf(
            // 0 SECURE TEXT FIELD
            with(TextFieldValue.Saver) {
                scope.save(original.textFieldValue)
            } ?: false,
            // 1 ERROR
            original.getError() ?: "",
            // 2 PASSWORD VISIBLE
            original.passwordVisible
        )
    }
}
