/*
 * Holds a user repository as a public property.
 */
package profilecompletion.usecases

import app.user.repository.DefaultUserRepository

class ProfileCompletionRepositoryUseCase(val userRepository: DefaultUserRepository)
