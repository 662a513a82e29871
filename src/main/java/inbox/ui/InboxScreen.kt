/*
 * Builds the inbox screen as a scaffold. The top bar shows the inbox title and calls navigateBack.
 * The body renders the view model's current state, with mode-switch, nested-scope and delete
 * handlers bound to that same view model. Lifecycle events go to InboxLifecycleObserver, which
 * loads notifications and posts analytics.
 */
package inbox.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.onboarding2.ModeSwitchFunction
import inbox.actions.NestedScopeFunction
import inbox.content.InboxContent
import inbox.viewmodel.UserInboxViewModel
import inbox.viewmodel.deleteNotification
import lifecycle.ObserveLifecycleEvents
import navigation.NavigateBack

@Composable
fun InboxScreen(
    viewModel: UserInboxViewModel,
    navigateBack: NavigateBack,
) {
    ObserveLifecycleEvents(observer = InboxLifecycleObserver(viewModel))
    Scaffold(
        topBar = {
            TopNavigationBar(
                title = InboxLambdas.titleLambda,
                onBack = navigateBack,
            )
        },
        content = {
            InboxContent(
                viewModel.state.value,
                ModeSwitchFunction(viewModel),
                NestedScopeFunction(viewModel, 1),
                viewModel::deleteNotification,
            )
        },
    )
}
