/*
 * Defers a typeface load; invoking it calls loader.loadTypeface(fontFamily).
 */
package ui.text.font

internal class TypefaceLoadCoroutine (private val loader: AddFriendsButtonViewHolder, private val fontFamily: FontSource) {
    suspend operator fun invoke(): Any? = loader.loadTypeface(fontFamily)
}
