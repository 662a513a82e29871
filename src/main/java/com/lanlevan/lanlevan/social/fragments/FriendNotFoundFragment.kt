/*
 * Shows a bottom sheet with a close button and white colour for a friend who could not be found,
 * passing the request from the navigation arguments into its view model.
 */
package com.lanlevan.lanlevan.social.fragments

import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fetchListManager.FetchColor
import com.lanlevan.lanlevan.BaseBottomSheetFragment
import navargs.FriendNotFoundFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.FriendNotFoundViewModel

/*
 * Fragment for displayed when a user's friend can't be found
 * */
class FriendNotFoundFragment : BaseBottomSheetFragment(showCloseButton = true, fetchColor = FetchColor.White) {

    // viewModel
    override val viewModel: FriendNotFoundViewModel by viewModel { parametersOf(navArgs.friendDataRequest()) }
    /**
     * Both properties are lazy, so navArgs is resolved on first view-model access even though it
     * is declared after it.
     */
    private val navArgs: FriendNotFoundFragmentArgs by navArgs()
}
