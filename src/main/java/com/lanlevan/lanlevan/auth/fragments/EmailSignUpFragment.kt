/*
 * Hosts the email sign-up Compose route in a fragment and passes account creation results to the
 * auth view model. The route navigates through the fragment's NavController and gets an empty back
 * handler. An EventBus subscriber takes each posted UserCreatedAttemptEvent and, in a coroutine,
 * passes its result on tagged as the email method.
 */
package com.lanlevan.lanlevan.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import base.BaseAuthFragment

import com.lanlevan.lanlevan.auth.views.routes.EmailSignUpRoute
import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod

import events.UserCreatedAttemptEvent

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class EmailSignUpFragment : BaseAuthFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val toReturn = ComposeView(requireContext())
        toReturn.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        toReturn.setContent {
            val navController = toReturn.findNavController()
            EmailSignUpRoute(
                navigate = { navController.navigate(it) },
                onBack = {}
            )
        }
        return toReturn
    }

    @Subscribe
    fun onUserCreatedAttempt(event: UserCreatedAttemptEvent) {
        // lifecycleScope is cancelled when the fragment is destroyed, so destroying the fragment
        // can cut this call short.
        lifecycleScope.launch {
            authViewModel.onUserCreated(event.result, UserAuthenticationMethod.EMAIL, true)
        }
    }
}
