/*
 * Wraps a user repository so prefill collectors can reach its local data source.
 */
package profilecompletion.usecases

import app.user.repository.DefaultUserRepository

class PrefillRepositoryHolder(val userRepository: DefaultUserRepository)
