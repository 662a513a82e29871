package evdevo.usecases

import app.user.repository.DefaultUserRepository
import app.signup.validation.UserCreationValidationManager

/**
 * Class responsible for holding the dependencies for the [OffersDemographicsPromptInitialDataFlow] flow.
 * */
internal class OffersInitialDataDependencies(
    val userRepository: DefaultUserRepository,
    val validationManager: UserCreationValidationManager,
)
