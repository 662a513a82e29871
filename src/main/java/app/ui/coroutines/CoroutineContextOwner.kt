package app.ui.coroutines

import app.infra.CoroutineContextProvider

/** A holder of the coroutine contexts its work runs on (MainActivityViewModel2). */
interface CoroutineContextOwner {
    /**
     * Implementers supply the provider; the interface fixes no dispatcher of its own.
     */
    val coroutineContextProvider: CoroutineContextProvider
}
