/*
 * Maps each User.Gender value to the string resource id used as its label.
 */
package app.ui.util

import androidx.annotation.StringRes
import app.resources4.StringIds
import com.eldatra.user.data.api.models.User

@StringRes
fun User.Gender.genderLabelRes(): Int = when (this) {
    User.Gender.FEMALE -> StringIds.female
    User.Gender.MALE -> StringIds.male
    User.Gender.NON_BINARY -> StringIds.gender_non_binary
    User.Gender.NOT_LISTED -> StringIds.gender_not_listed
    // PREFER_NOT_TO_SAY uses the gender_not_specified label; the exhaustive when means a new enum
    // value needs a case here.
    User.Gender.PREFER_NOT_TO_SAY -> StringIds.gender_not_specified
}
