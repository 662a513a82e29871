package profilecompletion.usecases

import com.lanlevan.lanlevan.rewardsredemption.models.PiiLaunchSource
import app.listeners.ResultListener
import app.user.repository.DefaultUserRepository

internal class LorlaTecFlowFactory(
    val analytics: ResultListener,
    val userRepository: DefaultUserRepository,
) {
    /**
     * Always uses the redemption launch source, regardless of caller.
     */
    fun createLorlaTecFlow(): ShowLorlaTecFlowUseCase {
        return ShowLorlaTecFlowUseCase(userRepository.getUserFlow(), this, PiiLaunchSource.REDEMPTION)
    }
}
