/*
 * Decides whether education for a change should be shown, and records it once delivered. load
 * combines four flows: the disable flag, the user stream deduplicated by id, the change's
 * education state and the repository's loading flag. It re-evaluates a Boolean on each emission,
 * holding the mutex for the whole decision, including the suspending sequence walk in
 * shouldShowEducation. loadSuspending takes the first combined flag and state value, and if
 * education of the requested type remains, records it and sends an analytics event.
 */
package app.education.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import analytics2.AnalyticsEvent
import app.content.ContentLoader
import app.education.EducationCoordinatorDisabledFlag
import app.education.EducationSemaphoreChecker
import app.listeners.ResultListener
import app.websocket.events2.FlagsProvider
import com.eldatra.user.data.api.models.User
import education3.EducationChange
import education3.EducationType
import java.time.LocalDate
import education.EducationRepository
import semaphores.SemaphoreFlagRepository
import userapi.UserRepository

class EducationCoordinator(
    userRepository: UserRepository,
    private val educationRepository: EducationRepository,
    private val analytics: ResultListener,
    override val flagsUseCase: SemaphoreFlagRepository,
) : ContentLoader,
    FlagsProvider {

    /**
     * Held for each decision in load so that concurrent collectors evaluate one at a time; lock
     * and unlock pass no owner token.
     */
    private val scope = Mutex()

    /**
     * Emits only when the user's id changes, so updates with the same id don't re-run load's
     * combine; null to a user counts as a change.
     */
    private val state: Flow<User?> =
        userRepository.getUserFlow().distinctUntilChangedBy { user -> UserIdSelector.invoke(user) }

    override fun load(
        change: EducationChange,
        educationType: EducationType,
        userEngaged: Boolean,
        appropriateTimeContent: Boolean,
        preservedContent: Boolean,
    ): Flow<Boolean> {
        // combine yields nothing until every source has emitted once, then recomputes on any later
        // emission.
        return combine(
            flagsUseCase.isEnabled(EducationCoordinatorDisabledFlag.INSTANCE),
            state,
            educationRepository.getEducation(change),
            educationRepository.loading,
            { onboardingDisabled, user, educationState, sweepState ->
                when {
                    // A missing user or education state gives false even when the flag is on; the
                    // flag short-circuits to true only after both exist.
                    user == null -> false
                    educationState == null -> false
                    onboardingDisabled -> true
                    else -> {
                        // Decisions are taken one at a time under the coordinator's mutex.
                        scope.lock(null)
                        // finally unlocks even if a lookup throws or the collector is cancelled
                        // mid-decision.
                        try {
                            // The label lets early exits produce the branch value without leaving
                            // the try, so the mutex is still released.
                            run lock@{
                                // The registration-date filter applies only to non-onboarding
                                // education the user didn't engage with.
                                if (educationType != EducationType.Onboarding && !userEngaged) {
                                    // A null createdDate skips the filter, so the education is not
                                    // rejected on date grounds.
                                    val registDate = user.createdDate?.let { date ->
                                        LocalDate.of(
                                            date.year,
                                            date.monthOfYear,
                                            date.dayOfMonth
                                        )
                                    }
                                    // Education released no later than the user's date is skipped.
                                    if (registDate != null && !educationState.approximateReleaseDate.isAfter(
                                            registDate
                                        )
                                    ) {
                                        // Example: a release on the registration day itself is not
                                        // after it, so it is skipped; a release one day later
                                        // passes.
                                        return@lock false
                                    }
                                }

                                // remainingOnboardingEducation is only read for onboarding, and
                                // the other two counts match their types the same way.
                                val shouldEducate = when (educationType) {
                                    EducationType.Peripheral -> educationState.remainingPeripheralEducation
                                    EducationType.Blocking -> educationState.remainingBlockingEducation
                                    EducationType.Onboarding -> educationState.remainingOnboardingEducation
                                }

                                when {
                                    // Checks run in order: with 2 remaining,
                                    // appropriateTimeContent false and an earlier pending entry,
                                    // the result is false before the loading flag is read.
                                    shouldEducate == 0 -> false
                                    !appropriateTimeContent && !shouldShowEducation(change) -> false
                                    // The loading flag blocks education only when the content
                                    // isn't preserved.
                                    !preservedContent && sweepState -> false
                                    else -> true
                                }
                            }
                        } finally {
                            scope.unlock(null)
                        }
                    }
                }
            }
        )
    }

    override suspend fun loadSuspending(
        change: EducationChange,
        educationType: EducationType,
        userEngaged: Boolean,
    ) {
        // firstOrNull collects one combined value, so this records at most once per call.
        combine(
                flagsUseCase.isEnabled(EducationCoordinatorDisabledFlag.INSTANCE),
                educationRepository.getEducation(change)
            ) { disabled, educationState ->
                if (!disabled && educationState != null) {
                    val remaining = when (educationType) {
                        EducationType.Peripheral -> educationState.remainingPeripheralEducation
                        EducationType.Blocking -> educationState.remainingBlockingEducation
                        EducationType.Onboarding -> educationState.remainingOnboardingEducation
                    }
                    // Zero or negative remaining counts skip both recording and analytics.
                    if (remaining > 0) {
                        educationRepository.record(change, educationType, userEngaged)

                        // The counts come from state read before record, so they show the values
                        // prior to this delivery.
                        analytics.onFinished(
                            AnalyticsEvent(
                                "user_educated", mapOf(
                                    "change" to change,
                                    "type" to educationType,
                                    "user_engaged" to userEngaged,
                                    "remaining_peripheral" to educationState.remainingPeripheralEducation,
                                    "remaining_blocking" to educationState.remainingBlockingEducation,
                                    "remaining_onboarding" to educationState.remainingOnboardingEducation
                                )
                            )
                        )
                    }
                }
            }.firstOrNull()
    }

    // True only when no earlier entry of the sequence still has enabled education pending
    // and the entry for [change] itself has.
    private suspend fun shouldShowEducation(change: EducationChange): Boolean {
        val educationSequence = educationRepository.changeTypes
        // A change absent from the sequence is never shown.
        val currentIndex = educationSequence.indexOf(change).takeIf { it != -1 } ?: return false

        for (index in educationSequence.indices) {
            // Entries with no education state are skipped; if the change's own state is absent,
            // the next later entry with a state decides.
            val sweepState =
                educationRepository.getEducation(educationSequence[index]).firstOrNull() ?: continue

            // A null key or a flag flow with no value counts as enabled.
            val topicEnabled = sweepState.semaphoreKeyString?.let { flagsUseCase.isEnabled(EducationSemaphoreChecker(it)).firstOrNull() } ?: true

            when {
                // Example: for sequence A, B, C and change C, with A done and B pending and
                // enabled, the walk returns false at B.
                index >= currentIndex -> return sweepState.hasRemainingEducation && topicEnabled
                sweepState.hasRemainingEducation && topicEnabled -> return false
            }
        }
        // Reached only when no entry from the change's index onward has a state.
        return false
    }
}
