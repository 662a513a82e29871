/*
 * Supplies the local's default value, the provider function itself, so no manager exists until it
 * is invoked.
 */
package app.di3

import app.signup.validation.UserCreationValidationManager

object UserCreationValidationManagerAccessorFactory : Function0<() -> UserCreationValidationManager> {
    override fun invoke(): () -> UserCreationValidationManager = UserCreationValidationManagerProvider
}
