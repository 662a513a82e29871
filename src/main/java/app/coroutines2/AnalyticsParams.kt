package app.coroutines2

/** The entries of an analytics event's params that have a value; analytics sends no nulls. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toAnalyticsParams(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
