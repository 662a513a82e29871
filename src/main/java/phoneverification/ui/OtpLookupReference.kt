/*
 * Suspend callback that passes its string to the view model's otpRetriever.getOtpFromSms and
 * returns that result.
 */
package phoneverification.ui

import phoneverification.viewmodel.PhoneVerificationBaseViewModel

public class OtpLookupReference public constructor(
    private val viewModel: PhoneVerificationBaseViewModel
) : suspend (String) -> String {
    public override suspend fun invoke(p0: String): String = viewModel.otpRetriever.getOtpFromSms(p0)
}
