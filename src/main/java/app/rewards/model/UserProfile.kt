/*
 * Holds a user's gender and birthday; either may be null.
 */
package app.rewards.model

import com.eldatra.user.data.api.models.User.Gender
import java.util.Date

data class UserProfile (
    val gender: Gender?,
    val birthday: Date?,
)
