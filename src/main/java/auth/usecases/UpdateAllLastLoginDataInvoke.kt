/*
 * Saves details of the latest login to the local data source's shared preferences: the method's
 * preferences value always, the email and first name only when non-blank, then the phone number
 * and method through saveLastLogin.
 */
package auth.usecases

import androidx.core.content.edit
import app.phone.verification.PhoneNumber
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.user.data.api.models.User

class UpdateAllLastLoginDataInvoke internal constructor(
    private val useCase: UpdateAllLastLoginDataUseCase,
    private val authenticationMethod: UserAuthenticationMethod,
    private val user: User
) {
    operator fun invoke() = with(useCase) {
        val localDataSource = defaultLastLoginLocalDataSource
        with(localDataSource.sharedPreferences) {
            edit { putString("last_login", authenticationMethod.getPreferencesValue()) }
            // A null or blank value skips the write, so any previously stored email or name stays
            // in place.
            user.email
                ?.takeIf { it.isNotBlank() }
                ?.run { edit { putString("last_login_email", this@run) } }
            user.firstName
                ?.takeIf { it.isNotBlank() }
                ?.run { edit { putString("last_login_first_name", this@run) } }
            localDataSource.saveLastLogin(user.phoneNumber?.let(::PhoneNumber), authenticationMethod)
        }
    }
}
