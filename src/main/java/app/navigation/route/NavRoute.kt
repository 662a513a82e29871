/*
 * Describes a navigation destination as a base path plus arguments and turns them into route
 * templates: non-nullable arguments become "/{name}" path segments and nullable ones become
 * "?name={name}&..." query parameters. Deep link patterns reuse the same template under two URI
 * schemes. Builder fills placeholders one argument at a time, and each step produces a route
 * without the argument it filled.
 */
package app.navigation.route

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

abstract class NavRoute(val base: String, val arguments: List<NamedNavArgument>) {

    val deepLinkUri: String
        get() = "sampleapp://$base".buildQueryUrl(arguments, StringBuilder())


    /**
     * Both schemes share one template, so a link matches under either.
     */
    val buildNavDeepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = deepLinkUri
            },
            navDeepLink {
                uriPattern = "samplelink://$base".buildQueryUrl(arguments, StringBuilder())
            },
        )

    // The route string under the name its callers read.
    val route: String get() = toRouteString()

    fun toRouteString(): String {
        // With no arguments the template is the bare base, which is also what buildQueryUrl would
        // return.
        if (arguments.isEmpty()) return base

        return base.buildQueryUrl(arguments, StringBuilder())
    }

    data class Builder(
        val route: NavRoute,
        val output: String,
    ) {
        fun <T> withArgument(argument: NamedNavArgument, t: T): Builder {
            // Throws IllegalArgumentException for an argument the current route does not hold,
            // including one already filled by an earlier step.
            require(route.arguments.contains(argument)) { "This argument is not defined in the route." }
            val newArguments = route.arguments.filter { it != argument }

            return Builder(
                route = object : NavRoute(this@Builder.route.base, newArguments) {},
                output = output.replace("{${argument.name}}", t.toString())
            )
        }

        // Fills every remaining nullable argument with its default value.
        fun build(): String {
            // Recursion ends because each withArgument drops the filled argument; non-nullable
            // placeholders are left in the output as they are.
            return route.arguments.firstOrNull { it.argument.isNullable }
                ?.let { argument ->
                    withArgument(argument, argument.argument.defaultValue).build()
                } ?: output
        }
    }

    companion object {

        // Shared specs of the routes' slide and fade transitions.
        val route: FiniteAnimationSpec<IntOffset> = tween()
        val fadeAnimation: FiniteAnimationSpec<Float> = tween()

        // Non-nullable arguments become path segments, nullable ones query parameters.
        internal fun String.buildQueryUrl(arguments: List<NamedNavArgument>, builder: StringBuilder): String {
            // Example: base "verify" with non-nullable a and nullable b and c gives
            // "verify/{a}?b={b}&c={c}".
            val (pathArguments, queryArguments) = arguments.partition { !it.argument.isNullable }

            return builder.apply {
                append(this@buildQueryUrl)
                append(pathArguments.joinToString("", transform = PathArgumentFormatter))
                queryArguments.forEachIndexed { index, it ->
                    val prefix = if (index == 0) "?" else "&"
                    val name = it.name
                    append("${prefix}$name={$name}")
                }
            }.toString()
        }
    }
}
