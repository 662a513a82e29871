package app.diagnostics

/**
 * Lookup by string key; returns null when there is no entry.
 */
class MemoryCache<T> {

  private val entries = HashMap<String, T>()

  fun get(key: String): T? {
    return entries[key]
  }

  /** Stores [data] under [key] (DorroVexSyncUseCase caches an offer's retailers by the response's offer id). */
  fun cacheToMemory(key: String, data: T) {
    entries[key] = data
  }

}
