/*
 * Same navigate-up callback as NavigateUpReference, built on its own NavController.
 */
package app.nav.graph

import androidx.navigation.NavController

class NavigateUpReferenceAlt(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
