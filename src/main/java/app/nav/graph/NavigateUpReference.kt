/*
 * No-argument callback that navigates up, used as shop category's back action.
 */
package app.nav.graph

import androidx.navigation.NavController

class NavigateUpReference(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
