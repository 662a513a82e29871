/*
 * Builds a Boolean flow from the offer repository's source, the user's first-app-session flow and
 * a boost-release education load for the peripheral placement. A new value from any source
 * recomputes the result through ShimmerVisibilityLambda.
 */
package app.renmetor.coroutines

import app.content.ContentLoader
import app.rewards.data2.OfferRepository
import education3.EducationChange
import education3.EducationType as EducationPlacement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import app.user.repository.DefaultUserRepository as UserRepository

/**
 * Combines the point boost, user and education flows into a flow that tells whether the boosts tab should shimmer.
 */

class RenmeTorStateUseCase(
    private val renmeTorRepository: OfferRepository,
    private val userRepository: UserRepository,
    private val educationCoordinator: ContentLoader,
) {
    fun createStateFlow(): Flow<Boolean> {
        val visitedBoostFlow = renmeTorRepository.source
        val firstAppSessionFlow = userRepository.firstAppSessionFlow
        // Drops repeated equal education values so they do not trigger a recompute.
        val educationFlow = educationCoordinator.load(
                change = EducationChange.BOOST_RELEASE,
                educationType = EducationPlacement.Peripheral,
                userEngaged = true,
                appropriateTimeContent = true,
                preservedContent = false
            ).distinctUntilChanged()


        // Emits nothing until every source has emitted once. Values are passed by position, so the
        // source order must match the lambda's parameters.
        return combine(
            visitedBoostFlow,
            firstAppSessionFlow,
            educationFlow,
            ShimmerVisibilityLambda()::invoke
        )
    }
}
