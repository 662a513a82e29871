/*
 * Stores a changed mask and two untyped arguments and, when invoked, casts those arguments back to
 * the parameter types of one of three composables and calls it with the composer it receives.
 * ScanIndicatorBar creates it with variant 0, passing its state and modifier.
 */
package scan.ui

import androidx.compose.ui.Modifier
import app.confirmation.ShowConfirmationContent
import app.core.StackTraceDeduper
import app.dialog2.CancelDialogReference
import app.dialog2.LeanplumActionsProvider
import app.scan.state.IndicatorBarUiState
import app.smsoptin.ExecutorServiceDelegate
import app.smsoptinui.SmsOptInContent
import com.lanlevan.lanlevan.me.views.fragments.ViewModelMethodReference
import kotlin.jvm.internal.Lambda

/**
 * Restart block shared by several composables; [variant] picks the composable to call again.
 */
class WrappedContentLambda(
    @JvmField val changedBits: Int,
    @JvmField val variant: Int,
    @JvmField val state: Any?,
    @JvmField val content: Any?,
) : Lambda<Unit>(2), Function2<y1.k_2, Int, Unit> {
    override fun invoke(composer: y1.k_2, changed: Int) {
        // The changed value passed in is ignored; the stored bits with bit 0 set go through
        // StackTraceDeduper.spreadBits and reach every variant.
        val n = StackTraceDeduper.spreadBits(changedBits or 1)
        // Any variant other than 0 or 1, such as 2 or -1, falls to SmsOptInContent; arguments
        // whose types do not match the chosen variant make the casts throw.
        when (variant) {
            0 -> {
                ScanIndicatorBar(state as IndicatorBarUiState, content as Modifier, composer, n)
            }
            1 -> {
                ShowConfirmationContent(
                    state as LeanplumActionsProvider,
                    content as CancelDialogReference,
                    composer,
                    n,
                )
            }
            else -> {
                SmsOptInContent(
                    state as ExecutorServiceDelegate,
                    content as ViewModelMethodReference,
                    composer,
                    n,
                )
            }
        }
    }
}
