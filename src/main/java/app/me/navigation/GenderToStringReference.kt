/*
 * Wraps the view model's genderToString as a plain function object, used as a picker's item label.
 */
package app.me.navigation

import com.eldatra.user.data.api.models.User
import app.me.viewmodels.UpdateMeViewModel

internal class GenderToStringReference(private val viewModel: UpdateMeViewModel) : (User.Gender) -> String {
    override fun invoke(gender: User.Gender): String = viewModel.genderToString(gender)
}
