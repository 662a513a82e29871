/*
 * Shared no-argument callback whose invoke does nothing when it is called.
 */
package app.social.friends

object EmptyAction2 : () -> Unit {
  override fun invoke() {
  }
}
