/*
 * Adapts a two-string link callback to UrlNavigator by forwarding only the second argument, the
 * URL.
 */
package app.addtohome

import app.navigation.graph.UrlNavigator

class UrlClickHandler(
    val onUrl: UrlNavigator,
) : (String, String) -> Unit {
    override fun invoke(ignored: String, url: String) {
        onUrl.invoke(url)
    }
}
