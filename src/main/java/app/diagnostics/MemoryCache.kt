package app.diagnostics

/**
 * Lookup by string key; returns null when there is no entry.
 */
class MemoryCache<T> {

  private val entries = HashMap<String, T>()

  fun get(key: String): T? {
    return entries[key]
  }

}
