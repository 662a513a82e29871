package readers

/** Reads the value stored under a key of a store, or the given default when there is none. */
interface KeyValueOptionalReader<S, K, V> {
    /**
     * When nothing is stored under the key, this returns the default, not null.
     */
    fun readString(sharedPreferences: S, key: K, default: V): V
}
