/*
 * Asks the group items paginator to load its next page of items.
 */
package app.social.viewmodels

internal suspend fun GroupItemsViewModel.loadItems() {
    paginator.loadNextItems()
}
