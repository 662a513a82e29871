package app.me.usecases

import app.me.data.UpdateMeData
import app.repos.continuations.UsStates
import app.user.model.CityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import userapi.UserRepository

/**
 * The stored user as the account form starts from it (null while none is stored): the birthday as its MMddyyyy digits (what
 * UserCreationValidationManager.validateBirthday reads), the state by its abbreviation, the city with the state as the
 * location; the social linking is offered to a user not linked yet.
 */
class GetUpdateMeDataFlow(private val userRepository: UserRepository) {
    /**
     * Emits again on every change of the stored user, and a null user passes through as null.
     */
    operator fun invoke(): Flow<UpdateMeData?> = userRepository.getUserFlow().map { user ->
        user?.let {
            // The state is null when none is stored or its lookup gives no data.
            val state = it.state?.let { abbreviation -> UsStates.findByAbbreviation(abbreviation).data }
            UpdateMeData(
                firstName = it.firstName,
                lastName = it.lastName,
                gender = it.gender,
                birthday = it.birthday?.toString("MMddyyyy"),
                state = state?.let { s -> UpdateMeData.State(s.value.orEmpty(), s.label.orEmpty()) },
                phoneNumber = it.phoneNumber,
                location = if (it.city != null && it.state != null) CityState(it.city!!, it.state!!) else null,
                email = it.email,
                showLinking = !it.isLinked(),
            )
        }
    }
}
