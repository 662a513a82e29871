/*
 * Bundles one of four zero-argument actions into a callable chosen by kind; invoke casts target
 * and argument to the types that branch expects, so all three constructor values must match or the
 * casts fail.
 */
package app.redemption.card

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import app.environment.DataState
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.boost3.BoostTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchLambda3(
    val kind: Int,
    val target: Any,
    val argument: Any
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as (String) -> Unit).invoke(argument as String)
                return Unit
            }

            1 -> {
                val viewModel = target as PhoneVerificationViewModel
                // State is reset to the default before refresh runs, and the callback in argument
                // fires only after both.
                viewModel.state = DataState.DefaultState()
                viewModel.refresh()
                (argument as () -> Unit).invoke()
                return Unit
            }

            2 -> {
                val sheetState = target as ModalBottomSheetState
                // Only move the sheet when the half-expanded value is accepted.
                if (sheetState.c.d(ModalBottomSheetValue.HalfExpanded)) {
                    (argument as CoroutineScope).launch {
                        sheetState.show()
                    }
                }
                // This branch returns true whether or not the launch happened; the other branches
                // return Unit.
                return true
            }

            else -> {
                (target as (BoostTier, Boolean) -> Unit).invoke(argument as BoostTier, true)
                return Unit
            }
        }
    }
}
