/*
 * Shows an FAQ list at the category, section or article level and turns item clicks into
 * navigation. A click stores a pending FaqNavigation in the view model's request flow. An effect
 * keyed on that value passes it to the caller's callback and then resets the flow to null.
 * Lifecycle creation also logs a view analytics event.
 */
package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import faq.FaqEvent
import app.faq.FaqNavigation
import app.helpcenter4.HelpCenterScreen
import app.navigation5.Route
import app.me.viewmodels.FAQListViewModel

@Composable
fun FaqMainScreen(
    entryPoint: FAQEntryPoint,
    currentDataType: Route.ListRoute,
    onBackPressed: () -> Unit,
    onSearchPressed: () -> Unit,
    onNavigationToList: (Route.ListRoute) -> Unit,
    onNavigateViewArticle: (Long) -> Unit,
    viewModel: FAQListViewModel =
        hiltViewModel<FAQListViewModel, FAQListViewModel.FaqViewModelFactory> { it.create(entryPoint, currentDataType) }
) {
    val requestNavigationState = viewModel.requestStateFlow.collectAsStateWithLifecycle()
    val navigation = requestNavigationState.value
    // Forwards a requested navigation to the caller, then clears the request
    LaunchedEffect(navigation) {
        // An article request with no selected id is dropped but still cleared below. A null
        // request returns early and leaves the flow unchanged.
        when (navigation) {
            is FaqNavigation.List -> onNavigationToList(navigation.nextDataType)
            is FaqNavigation.ViewArticle -> navigation.newDataType.selectedArticleId?.let(onNavigateViewArticle)
            else -> return@LaunchedEffect
        }
        // Resetting the flow restarts this effect with null, which then returns early.
        viewModel.requestStateFlow.value = null
    }

    val state = viewModel.faqItems.collectAsStateWithLifecycle()

    // Only ON_CREATE logs the event. Any other lifecycle event passed here is ignored.
    val onCreate = { event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            viewModel.analyticsEventHandler.onFinished(
                FaqEvent.FaqPlainEvent("faq_viewed", viewModel.entryPoint, emptyMap())
            )
        }
    }

    HelpCenterScreen(state.value, onCreate, {
        // compareAndSet stores a request only when none is pending, so a second click is ignored
        // until the effect clears the first. For example, in Sections with category 3, clicking
        // section 7 requests Articles(3, 7).
        when (viewModel.dataType) {
            is Route.ListRoute.Categories -> viewModel.requestStateFlow
                .compareAndSet(
                    null,
                    FaqNavigation.List(Route.ListRoute.Sections(it.id)),
                )

            is Route.ListRoute.Sections -> viewModel.requestStateFlow
                .compareAndSet(
                    expect = null,
                    update = FaqNavigation.List(
                        Route.ListRoute.Articles(
                            viewModel.dataType.selectedCategoryId,
                            it.id
                        )
                    )
                )

            is Route.ListRoute.Articles -> viewModel.requestStateFlow
                .compareAndSet(expect = null, update = FaqNavigation.ViewArticle(Route.Article((it.id))))
        }
    }, onClick = onSearchPressed, onBackPressed = onBackPressed)
}
