package app.user.validation

import com.eldatra.user.data.api.models.User

object UserNameCheck {

    /**
     * Returns true when getFullName() is null, empty or whitespace only.
     */
    fun isNameBlank(user: User): Boolean {
        return user.getFullName().isNullOrBlank()
    }
}
