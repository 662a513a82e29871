package app.me.viewmodels

/**
 * The change photo label asks the screen to open the gallery picker; any other selection removes
 * the photo.
 */
suspend fun PhotoMenuViewModel.onMenuItemSelected(item: String) {
    if (item == menuLabels[0]) menuState.value = ImagePickerState.PickFromGalleryState
    else profilePhotoManager.clearPhoto(userScopedAction = true)
}
