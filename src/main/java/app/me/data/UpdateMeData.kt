package app.me.data

import app.user.model.CityState
import com.eldatra.user.data.api.models.User

/** The signed-in user's fields that the account form starts from. */
data class UpdateMeData(
    val firstName: String?,
    val lastName: String?,
    val gender: User.Gender?,
    val birthday: String?,
    val state: State?,
    val phoneNumber: String?,
    val location: CityState?,
    val email: String?,
    val showLinking: Boolean,
) {
    /** The user's state: its full name and its abbreviation. */
    data class State(val name: String, val abbreviation: String)
}
