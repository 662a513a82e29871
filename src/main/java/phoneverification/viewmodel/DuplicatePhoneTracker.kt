package phoneverification.viewmodel

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.EventBus
import auth.data.DefaultLastLoginLocalDataSource
import app.alert.LogOutHandler

/**
 * View model of the duplicate-phone sheet: the number found to belong to another account and the
 * sheet's analytics (each event carries the launch source).
 */
class DuplicatePhoneTracker @AssistedInject constructor(
    @Assisted("launchSource") launchSource: PhoneVerificationLaunchSource,
    @Assisted("phoneNumber") val duplicatePhoneNumber: String,
    eventBus: EventBus,
    val lastLoginLocalDataSource: DefaultLastLoginLocalDataSource,
    val logOutHandler: LogOutHandler,
) : PhoneVerificationBaseViewModel(eventBus, launchSource) {

    // GUESS: the sheet's other events all start with "duplicate_phone_number"; the view event
    // follows the "<screen>_user_viewed" form of the other phone screens.
    override val viewEventName: String = "duplicate_phone_number_user_viewed"

    @AssistedFactory
    interface DuplicatePhoneTrackerFactory {
        /**
         * The phoneNumber passed here becomes the tracker's duplicatePhoneNumber.
         */
        fun create(
            @Assisted("launchSource") launchSource: PhoneVerificationLaunchSource,
            @Assisted("phoneNumber") phoneNumber: String,
        ): DuplicatePhoneTracker
    }
}
