/*
 * Describes one parameter's name and value, whether it came from a default, static, compared and
 * stable flags, and an optional inline class name.
 */
package app.descriptor

public data class ParameterInformation(
    public val name: String,
    public val value: Any?,
    public val fromDefault: Boolean,
    public val static: Boolean,
    public val compared: Boolean,
    public val inlineClass: String?,
    public val stable: Boolean
) {
    override fun toString(): String {
        return "ParameterInformation(name=$name, value=$value, fromDefault=$fromDefault, static=$static, compared=$compared, inlineClass=$inlineClass, stable=$stable)"
    }
}
