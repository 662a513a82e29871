/*
 * Builds a ShowLorlaTecFlowUseCase over the repository's user flow, passing itself so the use case
 * can reach `analytics`, with the source fixed to REDEMPTION.
 */
package profilecompletion.usecases

import app.analytics3.AnalyticsSource
import app.listeners.ResultListener
import app.user.repository.DefaultUserRepository

class LorlaTecFlowFactory(
    val analytics: ResultListener,
    val userRepository: DefaultUserRepository,
) {
    fun createLorlaTecFlow(): ShowLorlaTecFlowUseCase {
        return ShowLorlaTecFlowUseCase(userRepository.getUserFlow(), this, AnalyticsSource.REDEMPTION)
    }
}
