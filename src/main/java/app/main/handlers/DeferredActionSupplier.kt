package app.main.handlers

import androidx.lifecycle.lifecycleScope
import app.phone.verification.PhoneNumber
import app.resources4.StringIds
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.launch
import phoneverification.viewmodel.DuplicatePhoneViewModel

/**
 * Handles a scan click by running [scanClickContinuation] in the activity's lifecycle scope.
 */
internal fun MainActivity.onClickScan() {
    // Tied to the lifecycle scope, so the continuation is cancelled if the activity is destroyed
    // first.
    lifecycleScope.launch { scanClickContinuation() }
}

/**
 * Supplies the duplicate-phone dialog message, falling back to the default
 * text with the phone number filled in.
 */
class DeferredActionSupplier(
    private val viewModel: DuplicatePhoneViewModel
) : Function0<String> {
    /**
     * A message from the error content wins; only when it is null is the default text built.
     */
    override fun invoke(): String {
        val msg = viewModel.errorContent.message
        // The literal [PHONE_NUMBER] placeholder in the default string is replaced with the
        // formatted number.
        return msg
            ?: StringIds.dialog_duplicate_default_message.let { resId ->
                viewModel.substitutePhoneNumber.stringProvider.getResolvedString(resId)
                    .replace("[PHONE_NUMBER]", PhoneNumber.format(viewModel.phoneNumber))
            }
    }
}
