/*
 * Shows one FAQ article: a view model built by its Hilt factory from the entry id and entry point
 * exposes article state, which ContactSupportScreen renders with the back and contact-support
 * callbacks.
 */
package faq.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import app.helpcenter2.FAQViewArticleViewModel
import app.helpcenter4.ContactSupportScreen

/**
 * FAQ article screen, backed by a [FAQViewArticleViewModel] created for the given entry.
 */
@Composable
internal fun FaqEntryScreen(
    entryPoint: FAQEntryPoint,
    entryId: Long,
    onNavigateBack: () -> Unit,
    onNavigateContactSupport: () -> Unit,
    viewModel: FAQViewArticleViewModel =
        hiltViewModel<FAQViewArticleViewModel, FAQViewArticleViewModel.FAQViewArticleViewModelFactory> { it.create(entryId, entryPoint) },
) {
    // The state is collected only while the lifecycle is at least started, so the screen stops
    // getting updates while it is hidden.
    val viewState = viewModel.articleState.collectAsStateWithLifecycle()
    ContactSupportScreen(viewState.value, onNavigateBack, onNavigateContactSupport)
}
