package collection.ui

// No-op callback for string events.
internal object StringSinkLambda {
  /**
   * Discards the string it receives.
   */
  val instance:  (String) -> Unit = {}
}
