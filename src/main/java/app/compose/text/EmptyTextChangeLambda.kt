/*
 * Supplies one shared value-change handler that discards every TextFieldValue it receives.
 */
package app.compose.text

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class EmptyTextChangeLambda(arity: Int) : Lambda<Unit>(arity), Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyTextChangeLambda(1)
    }
}
