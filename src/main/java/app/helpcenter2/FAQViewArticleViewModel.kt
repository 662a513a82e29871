/*
 * Loads one FAQ article and exposes its display state as a StateFlow that starts at Loading. On
 * creation it collects the repository's article flow in viewModelScope. Each article with a body
 * logs a view event, has its HTML links rewritten and becomes Loaded. A missing article, a missing
 * body or a null id becomes NotFound. The assisted factory supplies the article id and entry point
 * at runtime, and the repository and analytics handler are injected.
 */
package app.helpcenter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpcenter.FAQRepository
import app.listeners.ResultListener
import account.link.FaqArticleState
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import faq.FaqEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class FAQViewArticleViewModel
    @AssistedInject
    constructor(
        @Assisted private val articleId: Long?,
        @Assisted private val entryPoint: FAQEntryPoint,
        private val faqRepository: FAQRepository,
        private val analyticsEventHandler: ResultListener,
    ) : ViewModel() {

        private val _articleState = MutableStateFlow<FaqArticleState>(FaqArticleState.Loading)
        val articleState: StateFlow<FaqArticleState> = _articleState

        init {
            viewModelScope.launch {
                // Copying the property into a local lets the null check smart-cast it to Long for
                // the calls below.
                val articleId = articleId
                if (articleId != null) {
                    // Every emission replaces the state, so a later emission with no body turns a
                    // Loaded article into NotFound while the ViewModel scope lives.
                    faqRepository.getArticle(
                        type = entryPoint,
                        articleId = articleId,
                    ).collect { article ->
                        if (article?.body != null) {
                            // The view event fires on every emission that has a body, not only the
                            // first.
                            analyticsEventHandler.onFinished(
                                FaqEvent.FaqSimpleEvent(
                                    name = "faq_article_viewed",
                                    entryPoint = entryPoint,
                                    params = mapOf("article_id" to articleId),
                                ),
                            )

                            // Protocol-relative src attributes get an explicit https scheme; only
                            // double-quoted attributes match this plain text replace.
                            var htmlBody = article.body
                                .replace("src=\"//", "src=\"https://")
                                // Convert help center web links to be opened within our app
                                .replace(
                                    oldValue = "https://helpcenter.example/hc/en-us/",
                                    newValue = "companyapp://",
                                )
                            // The second locale's help-center prefix is rewritten the same way,
                            // and pages under any other prefix stay web links.
                            htmlBody =
                                htmlBody.replace(
                                    oldValue = "https://helpcenter.example/hc/es-us/",
                                    newValue = "companyapp://",
                                )
                            // The contact-us option is shown only when the article carries this
                            // exact label.
                            val isContactUsEnabled = article.labels.contains("contact_fetch")
                            // A missing title becomes an empty string, so the article still loads.
                            val title = article.title ?: ""
                            _articleState.value = FaqArticleState.Loaded(
                                htmlContent = htmlBody,
                                title = title,
                                showContactUs = isContactUsEnabled,
                            )
                        } else {
                            _articleState.value = FaqArticleState.NotFound
                        }
                    }
                } else {
                    _articleState.value = FaqArticleState.NotFound
                }
            }
        }

        // Dagger generates this factory, and callers pass only the assisted article id and entry
        // point.
        @AssistedFactory
        internal interface FAQViewArticleViewModelFactory {
            fun create(
                articleId: Long?,
                entryPoint: FAQEntryPoint,
            ): FAQViewArticleViewModel
        }
    }
