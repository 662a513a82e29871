/*
 * Loads the support category list once, when the view model is created, and publishes it through
 * uiState. The state starts as Loading and then becomes Empty or Loaded; no later call reloads it.
 * The category id is kept in a separate flow that starts from the constructor argument. The
 * loading code never reads it, and code in the same module can change it through the internal
 * mutable flow. The nested factory builds an instance for a given, possibly null, id.
 */
package app.helpcenter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.network4.valueOrNull
import supportstate.SupportCategoryListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import support.SupportCategoryDisplayItem
import support.repository.SupportRepository

internal class SupportCategoryListViewModel(
    categoryId: String?,
    private val supportRepository: SupportRepository,
    coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * The state stays Loading until the init coroutine assigns a result, and it never returns to
     * Loading afterwards.
     */
    private val mutableUiState = MutableStateFlow<SupportCategoryListState>(SupportCategoryListState.Loading)
    val uiState: StateFlow<SupportCategoryListState> = mutableUiState.asStateFlow()

    /**
     * This flow is exposed read-only through categoryId, but it is internal so that code in the
     * module can update the selection.
     */
    internal val mutableCategoryId = MutableStateFlow(categoryId)
    val categoryId: StateFlow<String?> = mutableCategoryId.asStateFlow()

    init {
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            // The repository call runs on the repository's own context, while state updates
            // stay on the main context.
            val state = supportRepository.getSupportCategories()

            // A result without a value and a value without categories both become an empty list.
            // Categories with blank names, such as "  ", are dropped before the list is built.
            val categories = state.valueOrNull?.categories.orEmpty()
                .filter { it.name.isNotBlank() }

            // A failed load and a list with only blank-named categories both end up as Empty, so
            // the screen cannot tell them apart.
            if (categories.isEmpty()) {
                mutableUiState.value = SupportCategoryListState.Empty
            } else {
                mutableUiState.value =
                    SupportCategoryListState.Loaded(
                        categories.map {
                            // Only these four fields are carried into the display item.
                            SupportCategoryDisplayItem(
                                id = it.id,
                                name = it.name,
                                tag = it.tag,
                                iconUrl = it.iconUrl
                            )
                        }
                    )
            }
        }
    }


    internal interface SupportCategoryListViewModelFactory {
        fun create(categoryId: String?): SupportCategoryListViewModel
    }
}
