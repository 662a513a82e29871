/*
 * Wraps a Kotlin function so it can be passed wherever a `java.util.function.Predicate` is
 * required; `test` simply calls it.
 */
package app.social.viewmodels

import java.util.function.Predicate

internal class PredicateAdapter(
  private val predicate: Function1<Any?, Boolean>,
) : Predicate<Any?> {
  override fun test(value: Any?): Boolean = predicate(value)
}
