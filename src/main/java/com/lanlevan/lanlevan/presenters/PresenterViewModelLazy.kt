/*
 * Acts as a zero-argument factory that gets or creates a PresenterViewModel from the scope
 * returned by ServiceLocator. It passes the qualifier and parameter supplier through unchanged and
 * wraps the fragment and two integers in a NavControllerLazy that serves as the view-model owner.
 */
package com.lanlevan.lanlevan.presenters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import nm.ServiceLocator
import p8.PresenterViewModel
import ul.getOrCreateViewModel

class PresenterViewModelLazy(
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val fragment: Fragment,
    private val firstArg: Int,
    private val secondArg: Int,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return ServiceLocator.getScope()
            .getOrCreateViewModel(
                qualifier = qualifier,
                owner = NavControllerLazy(fragment, firstArg, secondArg),
                clazz = PresenterViewModel::class,
                parameters = parameters
            )

    }
}
