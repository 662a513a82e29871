/*
 * Builds a bottom sheet list with one error-state item, using the supplied error data or a default
 * connection-error message built from localized strings. Each time the item appears, a coroutine
 * on the IO context runs checkConnection. After a one-second delay, that call updates
 * connectionRestored and isLoading on the main thread. The same isLoading LiveData is handed to
 * the item as its button loading state, so the view model and the item's button read one shared
 * flag. The list is set once in init and exposed through getItems.
 */
package app.error.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.ErrorStateType
import app.fetch.list.ButtonStyle
import app.fetch.list.ErrorStateListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.infra.CoroutineContextProvider
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import localization.FetchLocalizationManager
import app.resources.Drawables
import com.lanlevan.lanlevan.models.ErrorStateData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ConnectionErrorBottomSheetViewModel @AssistedInject constructor(
    @Assisted data: ErrorStateData?,
    private val coroutineContextProvider: CoroutineContextProvider,
    fetchLocalizationManager: FetchLocalizationManager,
    val analyticsEventHandler: ResultListener,
) : ViewModel(), PlayerItemsSource {

    @AssistedFactory
    interface Factory {
        fun create(data: ErrorStateData?): ConnectionErrorBottomSheetViewModel
    }

    /**
     * Holds the single-item list; it is private and mutable so callers only get the read-only view
     * from getItems.
     */
    private val uiState = MutableLiveData<List<ListItem>>()
    /**
     * Shared with the error item's button; checkConnection sets it back to false at the end of
     * every check.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Only ever set to true in this code, by checkConnection when the network is available;
     * observers react to that change.
     */
    val connectionRestored = MutableLiveData(false)

    init {
        // A null argument falls back to a connection-error layout with an empty secondary button
        // text.
        val errorStateData = data
            ?: ErrorStateData(
                errorStateType = ErrorStateType.CONNECTION_ERROR,
                fullScreenError = false,
                imageResource = Drawables.ic_broken_light_bulb,
                primaryText = fetchLocalizationManager.getString("uh_oh"),
                secondaryText = fetchLocalizationManager.getString("internet_connection_error_body"),
                primaryButtonText = fetchLocalizationManager.getString("try_again"),
                secondaryButtonText = "",
            )

        val list = listOf(
            ErrorStateListItem(
                errorDisplayData = errorStateData,
                onAppear = {
                    viewModelScope.launch(coroutineContextProvider.ioContext) {
                        // Runs in viewModelScope, so a pending check is cancelled when the view
                        // model is cleared; every appearance launches a fresh check.
                        checkConnection(
                            this@ConnectionErrorBottomSheetViewModel,
                        )
                    }
                },
                matchParentHeight = false,
                buttonLoadingLiveData = isLoading,
                primaryButtonStyle = ButtonStyle.SecondaryButtonFull,
                styleOptions = FetchStyleOptions(
                    margin = FetchMargin(
                        left = SpacingSize.Medium,
                        top = SpacingSize.None,
                        right = SpacingSize.Medium,
                        bottom = SpacingSize.ExtraLarge,
                    )
                )
            ),
        )

        // Uses setValue rather than postValue, so construction has to happen on the main thread.
        uiState.value = list
    }

    /**
     * Returns the same LiveData for every call, so all observers see the list set in init.
     */
    override fun getItems(): LiveData<List<ListItem>> = uiState
}
