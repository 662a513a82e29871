package app.me.viewmodels

/**
 * Every selection removes the photo, whichever item was chosen.
 */
suspend fun PhotoMenuViewModel.onMenuItemSelected() {
    profilePhotoManager.clearPhoto(userScopedAction = true)
}
