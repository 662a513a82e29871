/*
 * Builds a bottom sheet list with one error-state item for a server error. It uses the supplied
 * error data, or a default message built from localized strings when none is given. Unlike the
 * connection-error sheet, the item's onAppear does nothing and no loading LiveData is passed, so
 * showing it starts no background work. The list is set once in init and exposed through getItems.
 */
package app.error.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.collection.ErrorStateType
import app.fetch.list.ButtonStyle
import app.fetch.list.ErrorStateListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import localization.FetchLocalizationManager
import app.resources.Drawables
import com.lanlevan.lanlevan.models.ErrorStateData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ServerErrorBottomSheetViewModel @AssistedInject constructor(
    @Assisted data: ErrorStateData?,
    fetchLocalizationManager: FetchLocalizationManager,
    val analyticsEventHandler: ResultListener,
) : ViewModel(), PlayerItemsSource {

    @AssistedFactory
    interface Factory {
        fun create(data: ErrorStateData?): ServerErrorBottomSheetViewModel
    }

    private val uiState = MutableLiveData<List<ListItem>>()
    val isVisible = MutableLiveData(false)

    init {
        // When data is null, the default uses the SERVER_ERROR type and server_error_body text,
        // keeps the image and button label of the connection sheet, and has an empty secondary
        // button text.
        val errorStateData = data
            ?: ErrorStateData(
                errorStateType = ErrorStateType.SERVER_ERROR,
                fullScreenError = false,
                imageResource = Drawables.ic_broken_light_bulb,
                primaryText = fetchLocalizationManager.getString("uh_oh"),
                secondaryText = fetchLocalizationManager.getString("server_error_body"),
                primaryButtonText = fetchLocalizationManager.getString("try_again"),
                secondaryButtonText = "",
            )

        val list = listOf(
            ErrorStateListItem(
                errorDisplayData = errorStateData,
                onAppear = {
                },
                matchParentHeight = false,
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

        // Uses setValue, so the view model has to be constructed on the main thread.
        uiState.value = list
    }

    /**
     * Returns the same LiveData on every call, holding the list built in init.
     */
    override fun getItems(): LiveData<List<ListItem>> = uiState
}
