/*
 * Turns the repository's FAQ list for one entry point and route into screen state. On creation, a
 * coroutine on the default context collects the list data. It keeps entries that have an id and a
 * non-blank name as display items, reports every other entry as an error event, and stores the
 * first resulting list in triggerChannel. faqItems combines that list with the repository's
 * display data for the route through faqListTransform, and starts as Loading.
 */
package app.me.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.faq.FaqNavigation
import app.helpcenter.FAQRepository
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.navigation5.Route
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import faq.FaqEvent
import help.faq.FaqDisplayItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import semaphores.SemaphoreFlagRepository
import ui.state.ScreenState

class FAQListViewModel(
    val entryPoint: FAQEntryPoint,
    val dataType: Route.ListRoute,
    val faqRepository: FAQRepository,
    val analyticsEventHandler: ResultListener,
    flagsUseCase: SemaphoreFlagRepository,
    coroutineContextProvider: CoroutineContextProvider
) : ViewModel(), FlagsProvider {
    override val flagsUseCase: FeatureFlags = flagsUseCase
    /**
     * The navigation the screen asked for (the next list or an article); null while none is pending.
     */
    private val _requestStateFlow: MutableStateFlow<FaqNavigation?> = MutableStateFlow(null)
    val requestStateFlow = _requestStateFlow
    /**
     * Null until the first list arrives; after that it is never replaced.
     */
    private val triggerChannel: MutableStateFlow<List<FaqDisplayItem>?> = MutableStateFlow(null)
    /**
     * The upstream stays subscribed for five seconds after the last collector leaves, so a quick
     * configuration change does not restart it.
     */
    val faqItems: StateFlow<ScreenState> = combine(
        triggerChannel,
        faqRepository.getDisplayData(dataType),
        faqListTransform(this)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ScreenState.Loading(null))

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            faqRepository.getFAQListData(entryPoint, dataType).collect { supportFaqData ->
                val displayData = supportFaqData.mapNotNull {
                    val id = it.id
                    val name = it.name
                    // Example: entries (1, "Help"), (null, "Pay") and (2, " ") give one display
                    // item, and the other two each send an error event.
                    val faqDisplayItem = if (id != null && name != null && !name.isBlank()) {
                        FaqDisplayItem(name, id.toLong())
                    } else {
                        null
                    }
                    if (faqDisplayItem == null) {
                        val message = "Null or empty display data with name: %s and id: %s"
                            .format(name.toString(), it.id.toString())
                        analyticsEventHandler.onFinished(
                            FaqEvent.FaqErrorEvent.FAQDataRetrievalError(entryPoint, dataType, message)
                        )
                    }
                    faqDisplayItem
                }
                // Only the first emission is stored: once the value is non-null the compare fails,
                // so later lists are dropped.
                triggerChannel.compareAndSet(null, displayData)
            }
        }
    }

    override fun flagRepository(): FeatureFlags = flagsUseCase

    interface FaqViewModelFactory {
        fun create(entryPoint: FAQEntryPoint, dataType: Route.ListRoute): FAQListViewModel
    }
}
