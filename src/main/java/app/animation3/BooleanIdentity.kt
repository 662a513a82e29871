/*
 * Returns its Boolean argument unchanged, for places expecting (Boolean) -> Boolean.
 */
package app.animation3

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean) = value
}
