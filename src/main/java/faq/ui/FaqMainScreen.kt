package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helpcenter.callbacks.OpenHelpCenterAction
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import faq.FaqEvent
import app.faq.FaqNavigation
import app.helpcenter4.HelpCenterScreen
import app.navigation5.Route
import app.me.viewmodels.FaqViewModel

/**
 * Drill-down order is categories, then sections, then articles, then a single article view.
 */
@Composable
fun FaqMainScreen(
    entryPoint: FAQEntryPoint,
    currentDataType: Route.ListRoute,
    onBackPressed: () -> Unit,
    onSearchPressed: OpenHelpCenterAction,
    onNavigationToList: (Route.ListRoute) -> Unit,
    onNavigateViewArticle: (Long) -> Unit,
    viewModel: FaqViewModel =
        hiltViewModel<FaqViewModel, FaqViewModel.Factory> { it.create(entryPoint, currentDataType) }
) {
    val requestNavigationState = viewModel.requestStateFlow.collectAsStateWithLifecycle()
    val navigation = requestNavigationState.value
    // Forwards a requested navigation to the caller, then clears the request
    LaunchedEffect(navigation) {
        when (navigation) {
            is FaqNavigation.ListNavigation -> onNavigationToList(navigation.route)
            is FaqNavigation.ViewArticleNavigation -> onNavigateViewArticle(navigation.route.articleId)
            else -> return@LaunchedEffect
        }
        // Reached only after a navigation callback ran; resetting to null lets the next click be
        // accepted by compareAndSet.
        viewModel.requestState.value = null
    }

    val state = viewModel.faqItems.collectAsStateWithLifecycle()

    // Tracks "faq_viewed" only for ON_CREATE and ignores every other lifecycle event.
    val onCreate = { event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            viewModel.analyticsEventHandler.trackEvent(
                FaqEvent.FaqPlainEvent("faq_viewed", viewModel.entryPoint, emptyMap())
            )
        }
    }

    // Each click claims the navigation request with compareAndSet from null, so a second click
    // before the effect clears it is dropped rather than replacing the pending target.
    HelpCenterScreen(state.value, onCreate, {
        when (viewModel.dataType) {
            is Route.ListRoute.CategoriesRoute -> viewModel.requestState
                .compareAndSet(
                    null,
                    FaqNavigation.ListNavigation(Route.ListRoute.SectionsRoute(it.id)),
                )

            is Route.ListRoute.SectionsRoute -> viewModel.requestState
                .compareAndSet(
                    expect = null,
                    update = FaqNavigation.ListNavigation(
                        Route.ListRoute.ArticlesRoute(
                            (viewModel.dataType as Route.ListRoute.SectionsRoute).selectedCategoryId,
                            it.id
                        )
                    )
                )

            is Route.ListRoute.ArticlesRoute -> viewModel.requestState
                .compareAndSet(expect = null, update = FaqNavigation.ViewArticleNavigation(Route.ArticleRoute((it.id))))
        }
    }, onClick = onSearchPressed, onBackPressed = onBackPressed)
}
