package app.infra

import kotlin.coroutines.CoroutineContext

/** The coroutine contexts that work is dispatched on (app/coroutines3/CoroutineContexts gives the real ones). */
interface CoroutineContextProvider {
    val mainContext: CoroutineContext
    val ioContext: CoroutineContext
    val defaultContext: CoroutineContext
}
