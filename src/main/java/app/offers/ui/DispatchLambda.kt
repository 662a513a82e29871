/*
 * Runs one of six small jobs on target, chosen by mode, so one class can act as several different
 * no-argument callbacks.
 */
package app.offers.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.data.DataLoader
import app.data.DataSource
import app.form.FormState
import app.status.StatusState

/** Shared no-argument lambda; [mode] selects what is done with [target]. */
class DispatchLambda(
    val target: Any?,
    val mode: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // A target of the wrong type for its mode makes the cast throw, and any mode other than
        // 0–4, negatives included, runs the form check.
        when (mode) {
            // Yields an observable flag: null or "  " gives false, and a non-blank url gives true.
            0 -> {
                val url = target as String?
                return mutableStateOf(!(url == null || url.isBlank()), structuralEqualityPolicy())
            }
            1 -> {
                val status = target as StatusState
                return if (status.isHidden) null else status.selection.current().type.name
            }
            2 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            3 -> {
                ((target as State<*>).value as Function0<*>).invoke()
                return Unit
            }
            4 -> return DataLoader(target as DataSource)
            else -> {
                // True only when all six fields are valid; && stops at the first invalid one.
                val form = target as FormState
                return form.first.isValid() && form.second.isValid() && form.third.isValid() &&
                    form.fourth.isValid() && form.fifth.isValid() && form.sixth.isValid()
            }
        }
    }
}
