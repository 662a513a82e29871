/*
 * Bundles a user repository and a LoadingStateHolder into one dependency object.
 */
package app.phoneverification2

import app.diagnostics.LoadingStateHolder
import userapi.UserRepository

class LaunchGatingDependencies(
    val userRepository: UserRepository,
    val launchBehaviorManager: LoadingStateHolder,
)
