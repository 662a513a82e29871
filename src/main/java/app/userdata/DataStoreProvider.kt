package app.userdata

import android.content.Context
import kotlin.jvm.internal.Lambda
import n41.o_2
import q41.d0_2

// Shared provider for two lazily built values; kind picks which one invoke() produces.
class DataStoreProvider(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kind 0 casts target to Context, any other kind casts it to d0_2; a target of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> j6.b_2.a(target as Context, "user_data_store")
            else -> (target as d0_2).C0(o_2.h).p()
        }
    }
}
