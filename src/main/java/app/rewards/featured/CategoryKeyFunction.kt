/*
 * Maps a lazy-list index to the key of the featured reward at that index, so list items keep their
 * identity.
 */
package app.rewards.featured

import app.rewards.usepoints.UsePointsState.ContentState.SuccessState

class CategoryKeyFunction(private val category: SuccessState) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = category.featuredRewards[index].key
}
