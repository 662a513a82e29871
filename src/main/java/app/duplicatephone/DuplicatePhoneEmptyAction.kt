/*
 * Holds a no-op action for dialogs that must ignore dismissal.
 */
package app.duplicatephone

object DuplicatePhoneEmptyAction : () -> Unit {
    override fun invoke() {}
}
