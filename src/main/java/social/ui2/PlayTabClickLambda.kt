/*
 * A click handler that always reports the fixed key "fetch_play" to onTabSelected.
 */
package social.ui2

class PlayTabClickLambda(
    private val onTabSelected: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onTabSelected("fetch_play")
    }
}
