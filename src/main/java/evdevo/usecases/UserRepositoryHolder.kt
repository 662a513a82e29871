/*
 * Wraps one DefaultUserRepository so it can be passed as a single value.
 */
package evdevo.usecases

import app.user.repository.DefaultUserRepository

class UserRepositoryHolder(val userRepository: DefaultUserRepository)
