/*
 * Drives the missing merchant screen, where the user types a merchant name and may be offered
 * matching known merchants. The typed query starts from the optional guess in safeArgs, and a set
 * of merchant names is loaded once during construction. The query and that set combine into a
 * filtered list, which feeds a single TextHint state for the UI. Construction also sends one
 * analytics event saying whether a guess was supplied.
 */
package app.scan.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.network4.valueOrNull
import app.repos.continuations.ReceiptRepository
import app.scan.state.TextHint
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.ArrayResources
import com.lanlevan.lanlevan.models.receipt.CalendarUnit
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest
import com.lanlevan.lanlevan.models.receipt.RequestType
import app.network.requests.ReceiptAnalyticsEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class MissingMerchantViewModel @AssistedInject constructor(
  @Assisted val safeArgs: MissingMerchantArgs,
  private val receiptRepository: ReceiptRepository,
  private val userRepository: DefaultUserRepository,
  private val analyticsEventHandler: ResultListener,
  coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {
  @AssistedFactory
  interface Factory {
    fun create(args: MissingMerchantArgs): MissingMerchantViewModel
  }

  /**
   * A null guess starts the query as an empty string.
   */
  private val _query = MutableStateFlow(safeArgs.query ?: "")
  val query: StateFlow<String> = _query

  /**
   * While true, the dropdown stays hidden even when there are matches.
   */
  val expanded = MutableStateFlow(false)

  private val merchants = MutableStateFlow<Set<String>>(setOf())
  /**
   * Matching is a case-insensitive substring test, so "tar" matches "Target". An empty query gives
   * no options rather than every merchant.
   */
  private val filtered = merchants.combine(_query) { options, query ->
    when (query.isEmpty()) {
      true -> setOf()
      false -> options.filter { it.contains(query, ignoreCase = true) }.toSet()
    }
  }

  /**
   * When a guess was passed in, every emission is TextWithGuessHint and typing never brings up the
   * dropdown hints.
   */
  val state = combine(
    // Whether the dropdown of matching merchants should be shown
    combine(filtered, _query, expanded) { options, query, isExpanded ->
      options.isNotEmpty() && query !in options && !isExpanded
    },
    _query,
    filtered
  ) { showDropdown, query, options ->
    val guess = safeArgs.query
    when (guess == null) {
      true -> when {
        query.isEmpty() -> TextHint.ExpandableTextHint.InitialTextHint(0)
        // This hint is used when nothing matches, when the query exactly equals an option, or when
        // the list is expanded.
        !showDropdown -> TextHint.ExpandableTextHint.TextWithoutDropdownHint(query)
        else -> TextHint.ExpandableTextHint.TextWithDropdownHint(
          query = query,
          options = options
        )
      }
      false -> TextHint.TextWithGuessHint(query, guess)
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = when (!safeArgs.query.isNullOrBlank()) {
      // This value is shown until the combine first emits. A non-blank guess fills both the query
      // and the guess.
      true -> TextHint.TextWithGuessHint(safeArgs.query, safeArgs.query)
      false -> TextHint.ExpandableTextHint.InitialTextHint(0)
    }
  )

  init {
    // The event name depends only on whether a non-empty guess was supplied.
    val name = when (!safeArgs.query.isNullOrEmpty()) {
      true -> "missing_merchant_guess_viewed"
      false -> "missing_merchant_blank_viewed"
    }
    analyticsEventHandler.onFinished(
      ReceiptAnalyticsEvent(name, null, null, safeArgs.source, null)
    )
    // Until this load finishes, merchants is empty, so filtered offers no options.
    viewModelScope.launch(coroutineContextProvider.mainContext()) {
      loadMerchantSuggestions()
    }
  }

  private suspend fun loadMerchantSuggestions() {
    // The request covers the month from one month ago up to today, with dates written as
    // year-month-day.
    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    val request = ReceiptAggregateRequest(
      requester = CalendarUnit.MONTHS,
      startDate = formatter.print(DateTime().minusMonths(1)),
      endDate = formatter.print(DateTime()),
      requestTypes = setOf(RequestType.TOTALS, RequestType.RETAILER_NAME),
      userId = userRepository.getUserId() ?: "",
    )
    // Names come from the keys of the retailerName map, with "other" dropped in any letter case. A
    // failed or empty result becomes an empty set, and the popular_stores array is then added.
    // Duplicates collapse only when they match exactly, including case.
    merchants.value = receiptRepository.aggregateReceipts(request)
      .valueOrNull()?.retailerName?.keys?.toList()?.filter { name ->
        !name.equals("other", ignoreCase = true)
      }
      .orEmpty()
      .toSet()
      .plus(receiptRepository.resources.getStringArray(ArrayResources.popular_stores).toSet())
  }
}
