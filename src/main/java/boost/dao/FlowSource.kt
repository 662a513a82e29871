package boost.dao

import a71.s1_2

interface FlowSource {
    suspend fun prepare()

    // Prepares the source, then sends the given list
    suspend fun emitList(list: ArrayList<Any?>) {
        // prepare() runs first, so sendList always sees a prepared source.
        prepare()
        sendList(list)
    }

    val flow: s1_2<*>

    suspend fun sendList(list: List<Any?>)
}
