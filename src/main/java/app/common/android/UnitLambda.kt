package app.common.android

/**
 * A callback that does nothing.
 */
internal object UnitLambda : Function0<Unit> {
  /**
   * Shared no-op for places that require a callback.
   */
  override fun invoke() {
  }
}
