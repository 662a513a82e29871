/*
 * Offers a composition local holding a function that makes a UserCreationValidationManager, plus a
 * composable that keeps one per call site.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.signup.validation.UserCreationValidationManager

object UserCreationValidationManagerAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = UserCreationValidationManagerAccessorFactory)

    @Composable
    fun rememberUserCreationValidationManager(): UserCreationValidationManager {
        // Read outside remember, whose lambda bars composable reads; remember has no key, so a
        // factory provided later does not replace the kept instance.
        val factoryProvider = factory.current
        return remember { factoryProvider() }
    }
}
