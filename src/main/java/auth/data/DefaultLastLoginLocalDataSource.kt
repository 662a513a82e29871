package auth.data

import android.content.SharedPreferences
import androidx.core.content.edit
import app.phone.verification.PhoneNumber
import com.eldatra.auth.data.api.models.UserAuthenticationMethod

/** How the user last signed in, kept in preferences so the sign-in screen can offer it again. */
class DefaultLastLoginLocalDataSource(val sharedPreferences: SharedPreferences) {
    /** Stores the method and the phone number; a null method or number leaves the stored one. */
    fun saveLastLogin(phoneNumber: PhoneNumber?, provider: UserAuthenticationMethod?) {
        // edit {} applies asynchronously, and both keys are written in one edit.
        sharedPreferences.edit {
            provider?.let { putString("last_login", it.getPreferencesValue()) }
            // Only the number's digits are stored, not its formatting.
            phoneNumber?.let { putString("last_login_phone_number", it.digits()) }
        }
    }

    /** The name and email offered on the sign-in screen (UpdateUserInfoUseCase; same keys UpdateAllLastLoginDataInvoke writes). */
    fun saveFirstName(firstName: String) = sharedPreferences.edit { putString("last_login_first_name", firstName) }

    fun saveEmail(email: String) = sharedPreferences.edit { putString("last_login_email", email) }

    /** The method of the last sign-in, or null when none is stored. */
    fun lastLoginProvider(): UserAuthenticationMethod? {
        val stored = sharedPreferences.getString("last_login", null)
        // An absent value, or one matching no known method, gives null because firstOrNull finds
        // no match.
        return UserAuthenticationMethod.getUserAuthenticationMethods().firstOrNull { it.getPreferencesValue() == stored }
    }
}
