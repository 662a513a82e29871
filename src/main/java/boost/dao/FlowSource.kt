package boost.dao

import kotlinx.coroutines.flow.Flow

interface FlowSource {
    suspend fun prepare()

    // Prepares the source, then sends the given list
    suspend fun emitList(list: ArrayList<Any?>) {
        // prepare() runs first, so sendList always sees a prepared source.
        prepare()
        sendList(list)
    }

    val flow: Flow<*>

    suspend fun sendList(list: List<Any?>)
}
