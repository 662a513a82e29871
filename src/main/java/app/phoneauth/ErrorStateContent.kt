/*
 * Replays an UpdatePhoneNumberSheet.show call as a Composer restart lambda, holding the view
 * model, the five sheet callbacks and the flags from the original call. Each invoke passes them
 * back unchanged with the supplied composer, after setting the low bit of the stored flags and
 * spreading them through ComposeUtils.spreadBits. The changed argument is not read.
 */
package app.phoneauth

import androidx.compose.runtime.Composer
import composeutil.ComposeUtils
import app.phoneverification.ui.CloseSessionFunctionRef
import app.phoneverification.ui.CloseSessionFunctionRef2
import app.phoneverification.ui.DismissAndLaunchAction
import app.phoneverification.ui.DismissAndUpdateAction
import app.phoneverification.ui.UpdatePhoneNumberAction
import phoneverification.viewmodel.UpdatePhoneViewModel
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [UpdatePhoneNumberSheet.show] with updated flags.
 */
class ErrorStateContent(
    val viewModel: UpdatePhoneViewModel,
    val onRetry: CloseSessionFunctionRef,
    val onBack: CloseSessionFunctionRef2,
    val onTextChange: UpdatePhoneNumberAction,
    val onConfirm: DismissAndLaunchAction,
    val onDismiss: DismissAndUpdateAction,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        UpdatePhoneNumberSheet.show(
            viewModel, onRetry, onBack, onTextChange, onConfirm, onDismiss,
            composer,
            ComposeUtils.spreadBits(changedFlags or 1),
        )
    }
}
