/*
 * Acts as a stateless singleton function that builds an AskNotificationPermissionViewModel by
 * calling createViewModel on the factory it is given, so one instance can serve every caller.
 */
package app.onboarding2

import onboarding2.AskNotificationPermissionViewModel

/**
 * Creates an [AskNotificationPermissionViewModel] through its factory.
 */
object ViewModelFactoryMapper :
    Function1<AskNotificationPermissionViewModel.Factory, AskNotificationPermissionViewModel> {
    override fun invoke(factory: AskNotificationPermissionViewModel.Factory): AskNotificationPermissionViewModel {
        return factory.createViewModel()
    }
}
