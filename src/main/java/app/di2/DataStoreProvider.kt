package app.di2

import android.content.Context

class DataStoreProvider(
    private val context: Context,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Type 0 gives the marketing data store; any other value gives the point boost store.
        when (type) {
            0 -> return j6.b_2.a(context, "marketing_data_store")
            else -> return j6.b_2.a(context, "point_boost_data_store")
        }
    }
}
