package collection.ui

// Maps a list index to the transformed item at that index.
private class IndexedMapLambda(
  private val items: kotlin.collections.List<kotlin.Any?>,
  private val transform: (kotlin.Any?) -> kotlin.Any?,
) : (kotlin.Any?) -> kotlin.Any? {
  override fun invoke(index: kotlin.Any?): kotlin.Any? {
    // A non-number index throws a cast exception; an out-of-range one throws on the lookup.
    val item = items[(index as kotlin.Number).toInt()]
    return transform(item)
  }
}
