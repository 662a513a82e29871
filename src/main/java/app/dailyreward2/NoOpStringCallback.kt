package app.dailyreward2

// Callback that ignores its arguments
public object NoOpStringCallback : (String, Int) -> Unit {
  /**
   * Accepts and discards both arguments.
   */
  override operator fun invoke(value: String, index: Int) {
  }
}
