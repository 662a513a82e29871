/*
 * Converts any option to its display label by calling its toString().
 */
package app.navigation4

object OptionTextMapper : (Any) -> String {
    override fun invoke(option: Any) = option.toString()
}
