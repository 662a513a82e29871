/*
 * Forwards a picked gender, which may be null, to the view model's syncGender as the picker's
 * selection callback.
 */
package app.me.navigation

import com.eldatra.user.data.api.models.User
import app.me.viewmodels.UpdateMeViewModel

internal class SyncGenderReference(private val viewModel: UpdateMeViewModel) : (User.Gender?) -> Unit {
    override fun invoke(gender: User.Gender?) {
        viewModel.syncGender(gender)
    }
}
