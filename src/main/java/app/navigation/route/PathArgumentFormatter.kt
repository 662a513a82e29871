/*
 * Formats a navigation argument as a "/{name}" path placeholder for buildQueryUrl.
 */
package app.navigation.route

import androidx.navigation.NamedNavArgument

internal object PathArgumentFormatter : (NamedNavArgument) -> String {
    override fun invoke(arg: NamedNavArgument): String {
        return "/{${arg.name}}"
    }
}
