/*
 * Captures a launch source and a submitted phone number; when invoked with a DuplicatePhoneTracker
 * factory, it calls create with them and returns the resulting tracker.
 */
package app.phoneverification.ui

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.DuplicatePhoneTracker

internal class CreateDuplicatePhoneTracker(
    private val launchSource: PhoneVerificationLaunchSource,
    private val submittedPhoneNumber: String,
) : (DuplicatePhoneTracker.DuplicatePhoneTrackerFactory) -> DuplicatePhoneTracker {
    override fun invoke(factory: DuplicatePhoneTracker.DuplicatePhoneTrackerFactory) = factory.create(
        launchSource = launchSource,
        phoneNumber = submittedPhoneNumber
    )
}
