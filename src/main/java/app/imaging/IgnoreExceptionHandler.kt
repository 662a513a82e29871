package app.imaging

/**
 * Exception handler that ignores the exception.
 */
class IgnoreExceptionHandler: (java.lang.Exception) -> kotlin.Unit {

  /**
   * Swallows every exception; pass a real handler where failures must be seen.
   */
  override fun invoke(exception: java.lang.Exception) {}

  companion object {
    val instance = IgnoreExceptionHandler()
  }

}
