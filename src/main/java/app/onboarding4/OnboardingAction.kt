/*
 * A zero-argument action whose kind picks the work. Kind 0 hands the text field's current text to
 * a (String) -> Unit callback. Any other kind acts only when callback differs from the source's a
 * value, and then invalidates the source's c if it is non-null.
 */
package app.onboarding4

import app.ui.state2.TextFieldState

class OnboardingAction(
    val kind: Int,
    val callback: Any?,
    val source: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The text is read at invoke time, so the callback gets whatever the field holds
                // when the action fires.
                val sourceOnTextChange = source as TextFieldState
                val onTextChange = callback
                (onTextChange as (String) -> Unit).invoke(sourceOnTextChange.text)
            }
            else -> {
                val sourceTrigger = source as r1.t3_2
                val previousTheme = sourceTrigger.a
                val currentTheme = callback as r1.b8_2
                if (currentTheme != previousTheme) {
                    kotlin.collections.z_2.z(sourceTrigger.b, j1.a1_2(currentTheme, 2))
                    sourceTrigger.c?.invalidate()
                }
            }
        }
    }
}
