package app.view.size

/** A [SizeResolver] that returns the provided [size]. */
data class FixedSizeResolver(
  private val size: Size,
) : SizeResolver {
  /**
   * Nothing is measured and it never suspends; every call returns the same size.
   */
  override suspend fun resolveSize() = size
}
