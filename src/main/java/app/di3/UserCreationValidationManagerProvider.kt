/*
 * Each call asks ServiceLocator for HasFeatureFlags with the application context and returns its
 * getUserCreationValidationManager() result.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import app.signup.validation.UserCreationValidationManager

object UserCreationValidationManagerProvider : Function0<UserCreationValidationManager> {
    override fun invoke(): UserCreationValidationManager =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasFeatureFlags::class.java,
        )
            .getUserCreationValidationManager()
}
