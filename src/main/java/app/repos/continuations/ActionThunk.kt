/*
 * Wraps one of three actions in a no-argument function, chosen by kind. 0 reports whether the
 * target ErrorHandler's current environment is production. 1 passes ACCEPT_ALL to the target
 * callback. Any other kind runs the target as a plain action.
 */
package app.repos.continuations

import app.environment.Environment
import snackbar.undo.BulkAction

/**
 * Function shared by several call sites; [kind] selects what is done with [target].
 */
class ActionThunk constructor(
    val target: Any,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val errorHandler: ErrorHandler = target as ErrorHandler
                val returnValue = ((errorHandler.environmentProvider.current()).environment == Environment.PROD)
                return returnValue
            }
            1 -> {
                val onAction = target as (BulkAction) -> Unit
                onAction.invoke(BulkAction.ACCEPT_ALL)
                return Unit
            }
            else -> {
                val action = target as () -> Unit
                action.invoke()
            }
        }
        // Only kind 0 returns a Boolean; every other kind ends here with Unit.
        return Unit
    }
}
