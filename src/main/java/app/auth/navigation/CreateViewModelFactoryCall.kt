/*
 * Captures a launch source and phone number so that a DuplicatePhoneTrackerFactory can later be
 * turned into a DuplicatePhoneTracker; every invoke passes those same two captured values to
 * create.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.DuplicatePhoneTracker.DuplicatePhoneTrackerFactory

internal class CreateViewModelFactoryCall(
    private val source: PhoneVerificationLaunchSource, private val phone: String
) : (DuplicatePhoneTrackerFactory) -> DuplicatePhoneTracker {

    override fun invoke(factory: DuplicatePhoneTrackerFactory): DuplicatePhoneTracker {
        return factory.create(
            launchSource = source, phoneNumber = phone
        )
    }
}
