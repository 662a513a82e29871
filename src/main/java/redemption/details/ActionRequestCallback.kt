/*
 * Defers a snackbar until it is invoked. At that point it wraps the captured action in a success
 * callback and a failure callback, and hands both to showSnackbar along with the context and
 * requestKey. Each callback launches the action in scope instead of running it inline.
 */
package redemption.details

import app.ui.util.showSnackbar
import clipboard.ClipboardManager2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ActionRequestCallback(
    private val context: ClipboardManager2,
    private val requestKey: String,
    private val scope: CoroutineScope,
    private val action: suspend (String, String) -> Unit,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Both outcomes report through the same action; only the first argument differs.
        val onSuccess = SuccessLaunchCallback(scope, action, firstValue, secondValue)
        val onFailure = FailureLaunchCallback(scope, action, thirdValue, secondValue)
        showSnackbar(context, requestKey, onSuccess, onFailure, 8)
    }
}
