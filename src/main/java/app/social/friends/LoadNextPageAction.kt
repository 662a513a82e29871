package app.social.friends

/** Asks the friends list for its next page (FriendsScreenKt2's friends tab passes it to the list items). */
fun interface LoadNextPageAction {
    operator fun invoke()
}
