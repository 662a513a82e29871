package evdevo.usecases

import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import demographicsprofile.DemographicsProfile
import demographicsrepository.DemographicsProfileRepository
import kotlinx.coroutines.flow.first

/**
 * Use case responsible for creating an initial offers demographics profile for the current user.
 * This should ensure that only one profile is created for each user, and not overwrite existing profiles.
 * */
internal class CreateInitialOffersDemographicsProfileDataUseCase(
    private val demographicsProfileRepository: DemographicsProfileRepository,
    private val userRepository: DefaultUserRepository,
) {
    suspend operator fun invoke() {
        val user = userRepository.getUserFlow().first()
        // Without a signed-in user there is nothing to key the profile on, so nothing is saved.
        val userId = user?.id ?: return
        val existingProfile = demographicsProfileRepository
            .getDemographicsProfileFlow(IxroVikType.Offers.ordinal, userId)
            .first()
        // An existing profile keeps its show count and decline state, so it is left untouched
        // rather than replaced.
        if (existingProfile != null) {
            return
        }
        // The enum ordinal is the stored prompt source, so reordering IxroVikType would
        // change which profile is matched.
        demographicsProfileRepository.saveDemographicsProfile(
            DemographicsProfile(
                userId = userId,
                promptSource = IxroVikType.Offers.ordinal,
            )
        )
    }
}
