/*
 * Function reference whose invoke hands each new TextFieldValue to tryUpdateValue on the stored
 * receiver a, which must be a TextFieldState or the cast throws.
 */
package app.automation.ui

import app.ui.state2.TextFieldState
import kotlin.jvm.functions.Function1

internal class ReferenceHandler(p0: Int, p1: Any?, p2: Class<*>, p3: String, p4: String, p5: Int) :
    kotlin.jvm.internal.a_2(p0, p1, p2, p3, p4, p5),
    Function1<androidx.compose.ui.text.input.TextFieldValue, Unit> {
    override fun invoke(p0: androidx.compose.ui.text.input.TextFieldValue): Unit {
        (this.a as TextFieldState).tryUpdateValue(p0)
    }
}
