/*
 * Singleton function that does nothing when invoked; shared as a default callback.
 */
package app.social.feed

object NoOpUnitFunction: () -> Unit {
    override fun invoke() = Unit
}
