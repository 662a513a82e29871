package app.shop.local

import fetchshop.PostConfirmationViewedEntity

/** When each user saw the shop's post-confirmation prompt. */
internal interface PostConfirmationViewedDataSource {
    /**
     * Declared as a var, so callers both read and set whether an insert has happened.
     */
    var hasInserted: Boolean

    suspend fun insert(viewed: PostConfirmationViewedEntity)

    suspend fun delete(cardViewed: ArrayList<PostConfirmationViewedEntity>): Boolean

    fun get(userId: String): UserViewedFlow
}
