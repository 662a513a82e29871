/*
 * Content item types; social items, Facebook or Google, each carry a subtitle string.
 */
package app.onboarding

interface ContentItemState {
    interface Social : ContentItemState {
        val subtitle: String

        data class Facebook(override val subtitle: String) : Social

        data class Google(override val subtitle: String) : Social
    }
}
