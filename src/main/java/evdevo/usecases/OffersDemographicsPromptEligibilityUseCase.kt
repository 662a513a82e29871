/*
 * Decides whether the offers demographics prompt should be shown and returns false at the first
 * check that fails. The order is a stored decline flag, the first-scan semaphore, the current user
 * and their Offers profile, show count and spacing, device approval, profile completeness, and
 * last a fetch of discover data. A missing profile blocks the prompt, so
 * CreateInitialOffersDemographicsProfileDataUseCase must have saved one first.
 */
package evdevo.usecases

import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.api.models.UserDiscoverDataResponse
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import demographicsrepository.DemographicsProfileRepository
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import app.user.repository.DefaultUserRepository
import results.valueOrNull
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import semaphore.isEnabled
import semaphorekeys.FirstScanSemaphoreKey

internal class OffersDemographicsPromptEligibilityUseCase(
    private val userRepository: DefaultUserRepository,
    private val demographicsProfileRepository: DemographicsProfileRepository,
    private val semaphores: SemaphoreRepository,
) : PromptSemaphoreProvider {

    override fun getSemaphores(): SemaphoreRepository = semaphores

    /**
     * Checks if first scan has been completed using the discover endpoint. returns true if the user has completed their first scan, false otherwise.
     * */
    suspend fun hasCompletedFirstScan(): Boolean {
        // A null response or a null completedFirstScan both give false.
        val discoverDataResponse: UserDiscoverDataResponse? = userRepository.fetchUserProfile().valueOrNull
        return discoverDataResponse?.completedFirstScan ?: false
    }

    /**
     * This function is used to determine if the user should be shown the offers demographics prompt.
     * returns true if the user should be shown the prompt, false otherwise.
     * */
    suspend operator fun invoke(): Boolean {
        demographicsProfileRepository.hasDeclinedPrompt().let { hasDeclinedPrompts ->
            if (hasDeclinedPrompts) {
                return false
            }
        }
        if (!isEnabled(FirstScanSemaphoreKey)) {
            return false
        }
        // With no user, or no profile stored under the Offers ordinal for them, the prompt is not
        // shown.
        val user = userRepository.userFlow.first() ?: return false
        val profile = demographicsProfileRepository
            .getDemographicsProfileFlow(IxroVikType.Offers.ordinal, user.id)
            .first() ?: return false

        if (profile.declined) {
            return false
        }
        // The prompt is shown at most three times
        if (profile.showCount >= 3) {
            return false
        }

        // toDays truncates, so 47 hours since the last show counts as 1 day.
        val now = LocalDateTime.now(ZoneOffset.UTC)
        // Spacing applies only once a show date exists; with showCount 1 and a last show 10 days
        // ago, it passes only if Initial.days is at most 10, while showCount 0 with a date always
        // blocks.
        profile.lastShowDate?.let { lastPromptShowDate ->
            val daysSinceLastPromptShow = Duration.between(lastPromptShowDate, now).toDays()
            val meetsShowRequirements = when (profile.showCount) {
                1 -> daysSinceLastPromptShow >= PromptFollowUpInterval.Initial.days
                2 -> daysSinceLastPromptShow >= PromptFollowUpInterval.SecondFollowUp.days
                else -> false
            }
            if (!meetsShowRequirements) {
                return false
            }
        }
        val userDeviceIsApproved = user.deviceStatus == User.DeviceStatus.APPROVED
        if (!userDeviceIsApproved) {
            return false
        }
        // Any missing or empty field leaves the user eligible.
        val userHasFilledOutProfile =
            user.gender != null && user.birthday != null && user.city.isNullOrEmpty().not() &&
                user.state.isNullOrEmpty().not() && user.zipCode.isNullOrEmpty().not()
        if (userHasFilledOutProfile) {
            return false
        }
        // The remote fetch runs only after every local check passes.
        return hasCompletedFirstScan()
    }
}
