/*
 * Models a search page as loading, a success list of items, or an empty state with a default image
 * and optional texts.
 */
package app.searchbar

import app.resources.Drawables

internal sealed class PageState<T> {
    class LoadingState<T> : PageState<T>()

    data class Success<T>(
        val items: List<T>,
    ) : PageState<T>()

    data class Empty<T>(
        val image: Int = Drawables.magnifying_glass,
        val title: String? = null,
        val subtitle: String? = null,
        val contentDescription: String? = null,
    ) : PageState<T>()
}
