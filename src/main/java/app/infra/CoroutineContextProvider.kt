package app.infra

import kotlin.coroutines.CoroutineContext

/** The coroutine contexts that work is dispatched on (app/coroutines3/CoroutineContexts gives the real ones). */
interface CoroutineContextProvider {
    val mainContext: CoroutineContext
    val ioContext: CoroutineContext
    val defaultContext: CoroutineContext

    // Callers also ask for the contexts in call form.
    fun io(): CoroutineContext = ioContext
    /**
     * The call forms only return the matching property, so an implementation overrides the three
     * properties and these follow.
     */
    fun main(): CoroutineContext = mainContext
    fun ioContext(): CoroutineContext = ioContext
    fun mainContext(): CoroutineContext = mainContext
    fun defaultContext(): CoroutineContext = defaultContext
}
