/*
 * Runs one of three no-argument actions chosen by kind: kind 0 calls the stored lambda, kind 1
 * builds an input connection on the text input service's view, and any other kind sets a boolean
 * state to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.onboarding4

import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

/**
 * Shared no-argument callback; [kind] selects which action runs on [target].
 */
class ClickCallback(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as () -> Any?).invoke()
                // Unit is returned so the result stays a non-null Any, whatever the wrapped lambda
                // returned.
                Unit
            }
            // A fullEditor value of false creates the connection in its basic, non-editor mode.
            1 -> BaseInputConnection((target as TextInputServiceAndroid).view, false)
            else -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
        }
    }
}
