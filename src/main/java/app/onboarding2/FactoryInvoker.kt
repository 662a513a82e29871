/*
 * A function object that turns an AskNotificationPermissionViewModel factory into a view model by
 * calling its createViewModel.
 */
package app.onboarding2

import onboarding2.AskNotificationPermissionViewModel

/**
 * Creates the view model from its factory.
 */
class FactoryInvoker : (AskNotificationPermissionViewModel.Factory) -> AskNotificationPermissionViewModel {
    override fun invoke(factory: AskNotificationPermissionViewModel.Factory): AskNotificationPermissionViewModel =
        factory.createViewModel()
}
