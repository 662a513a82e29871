/*
 * Optional profile values used for prefilling; every field defaults to null, so callers pass only
 * the values they know.
 */
package app.analytics3

import com.eldatra.user.data.api.models.User

data class ProfileCompletionPrefillData(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val gender: User.Gender? = null,
    val state: String? = null,
)
