/*
 * Hosts club signup in a ComposeView. During composition it checks a semaphore flag. When the flag
 * is off, it creates a Hilt view model through ClubsSignupFactoryCreator and passes it to
 * ClubsScreen along with the done, post-signup navigation and link actions. The navigation actions
 * take the ComposeView so they can find the NavController from the view.
 */
package com.lanlevan.lanlevan.clubs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.navArgs
import clubs.hilt.ClubsSignupFragmentArgs
import clubs.hilt.ClubsSignupHiltFragment
import clubs.signup.ClubsSignupViewModel
import clubs.ui.ClubsScreen
import dagger.hilt.android.AndroidEntryPoint
import app.flags.clubs.ClubsSignupRefreshFlag
import javax.inject.Inject
import semaphores.SemaphoreRepository

@AndroidEntryPoint
class ClubsSignupFragment : ClubsSignupHiltFragment() {
    /**
     * Hilt injects this field before onCreateView runs, so the lateinit is set by the time the
     * content composes.
     */
    @Inject
    lateinit var semaphoreRepository: SemaphoreRepository
    /**
     * Holds the navigation arguments rather than a view model. ClubsSignupPostNavAction reads
     * postSignupNavigation and postSignupTabId from it.
     */
    val viewModel: ClubsSignupFragmentArgs by navArgs()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        
        composeView.setContent {
            // The flag is read inside the composable, so the choice is made when the content
            // composes, not when the view is created.
            if(semaphoreRepository.isSemaphoreEnabled(ClubsSignupRefreshFlag.INSTANCE)) {
                // Nothing is shown while the flag is enabled.
            }
            else {
                val viewModel: ClubsSignupViewModel = hiltViewModel(
                    creationCallback = ClubsSignupFactoryCreator(this)
                )
                
                // The same view model instance goes to the screen and to the post-navigation
                // action, which reads the club id and entry point from its args.
                ClubsScreen(
                    viewModel,
                    ClubsSignupDoneAction(this, composeView),
                    ClubsSignupPostNavAction(viewModel, this, composeView),
                    OpenLinkAction
                )
            }
        }
        
        return composeView
    }
}
