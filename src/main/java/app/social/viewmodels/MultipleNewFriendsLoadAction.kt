package app.social.viewmodels

/**
 * Loads the next page of new friends.
 */
class MultipleNewFriendsLoadAction(private val viewModel: MultipleNewFriendsListComposeViewModel) {

    suspend operator fun invoke() {
        // Suspends until the paginator finishes loading the page.
        viewModel.paginator.loadNextItems()
    }
}
