/*
 * Deletes a friend when a dialog button is pressed by launching the call on the view model's scope
 * with its IO context, then closes the dialog.
 */
package app.hilt.base

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.social.viewmodels.SocialProfileViewModel
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment
import kotlinx.coroutines.launch

class FriendDeleteClickListener(
    private val fragment: SocialProfileFragment, private val friendUserId: String
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // Without a current user id nothing is deleted, but the dialog still closes.
        viewModel.currentUserId?.let {
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.ioContext) {
                viewModel.deleteFriend(it, friendUserId)
            }
        }

        di.cancel()
    }

    private val viewModel: SocialProfileViewModel
        get() = fragment.state
}
