/*
 * Exposes the main, IO and default coroutine dispatchers through CoroutineContextProvider. Each
 * one is resolved lazily the first time its property is read and then reused.
 */
package app.coroutines3

import app.infra.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineContexts : CoroutineContextProvider {
    private val mainContextLazy = lazy {
        Dispatchers.Main
    }
    /**
     * Because the property delegates to the Lazy, Dispatchers.Main is touched only when
     * mainContext is first read.
     */
    override val mainContext: CoroutineContext by mainContextLazy

    private val ioContextLazy = lazy {
        Dispatchers.IO
    }
    override val ioContext: CoroutineContext by ioContextLazy
    
    private val defaultContextLazy = lazy {
        Dispatchers.Default
    }
    override val defaultContext: CoroutineContext by defaultContextLazy

    init {
        // Created but never kept or evaluated
        lazy { Dispatchers.Unconfined }
    }
}
