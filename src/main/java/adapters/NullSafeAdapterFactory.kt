package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Wraps the next adapter for every type so a JSON null reads and writes as null instead of failing. */
class NullSafeAdapterFactory : JsonAdapter.Factory {
    /**
     * nextAdapter skips this factory, so the wrapping does not recurse; every type passes through
     * it.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        moshi.nextAdapter<Any>(this, type, annotations).nullSafe()
}
