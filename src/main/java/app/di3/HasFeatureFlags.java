/*
 * Requires getFeatureFlags to supply a UserCreationValidationManager from implementers.
 */
package app.di3;

import app.signup.validation.UserCreationValidationManager;

public interface HasFeatureFlags {
    UserCreationValidationManager getFeatureFlags();
}
