/*
 * Holds one shared function that ignores its argument and always returns null.
 */
package collection.ui

private object NullResultLambda {
  val instance:  (Any?) -> Any? = { null }
}
