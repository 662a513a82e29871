/*
 * Starts zip code validation on the view model each time a new zip code input arrives.
 */
package app.account.settings

import app.report.CoroutineUtils
import app.me.viewmodels.UpdateMeViewModel
import app.me.viewmodels.ZipcodeValidationCoroutine
import app.zipcode.ZipCodeInput

internal class ZipCodeReference(private val viewModel: UpdateMeViewModel) : (ZipCodeInput) -> Unit {
    override fun invoke(zipCodeInput: ZipCodeInput) {
        // Only the zipCode from the input is used, and each call builds a new coroutine.
        val coroutine = ZipcodeValidationCoroutine(zipCodeInput.zipCode,viewModel)
        CoroutineUtils.launchBlock(viewModel, viewModel, coroutine)
    }
}
