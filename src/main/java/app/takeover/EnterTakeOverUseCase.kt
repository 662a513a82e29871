package app.takeover

import kotlinx.coroutines.CoroutineScope

/** Watches, in [scope], for the server's take-over and opens the takeover screen when it starts (MainActivityViewModel2). */
interface EnterTakeOverUseCase {
    fun start(scope: CoroutineScope)
}
