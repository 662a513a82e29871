/*
 * Function object that takes a DuplicatePhoneTracker factory and creates a tracker from the
 * captured launch source and submitted phone number, so these values can be passed wherever a
 * factory-to-tracker callback is expected.
 */
package app.phoneverification.ui

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.DuplicatePhoneTracker

internal class CreateVerifyViewModelFactory(
    private val launchSource: PhoneVerificationLaunchSource,
    private val submittedPhoneNumber: String,
) : (DuplicatePhoneTracker.DuplicatePhoneTrackerFactory) -> DuplicatePhoneTracker {
    override fun invoke(factory: DuplicatePhoneTracker.DuplicatePhoneTrackerFactory) = factory.create(
        launchSource = launchSource,
        phoneNumber = submittedPhoneNumber,
    )
}
