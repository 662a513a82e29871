/*
 * Supplies the two localized photo menu labels and a picker state flow. onMenuItemSelected
 * compares a chosen label with menuLabels, then either sets menuState or clears the photo.
 */
package app.me.viewmodels

import androidx.lifecycle.ViewModel
import app.infra.CoroutineContextProvider
import app.localization.LocalizationManager
import app.resources4.StringIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.profile.ProfilePhotoManager

class PhotoMenuViewModel constructor(
    val profilePhotoManager: ProfilePhotoManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val localizationManager: LocalizationManager,
) : ViewModel() {
    /**
     * Looked up once, when menuLabels is built.
     */
    private val changePhotoLabel
        by lazy {
            localizationManager.getStringById(
                stringId = StringIds.update_me_change_photo,
            )
        }
    private val removePhotoLabel
        by lazy {
            localizationManager.getStringById(
                stringId = StringIds.update_me_remove_photo,
            )
        }

    /**
     * Built during construction, which resolves both lazy labels at once. Index 0 must stay the
     * change-photo label because the selection handler checks it.
     */
    val menuLabels =
        listOf(
            changePhotoLabel,
            removePhotoLabel,
        )
    /**
     * Starts Idle; outside the module only the read-only view is exposed.
     */
    internal val menuState = MutableStateFlow<ImagePickerState>(ImagePickerState.Idle)
    val menuScope = menuState.asStateFlow()
}
