package app.ui.util

import app.infra.CoroutineContextProvider

/**
 * A screen host that hands shared location UI code its coroutine contexts
 * (OnboardingLocationViewModel implements it).
 */
interface LocationUiHost {
    /**
     * Location code launches on these contexts and doesn't pick its own dispatchers.
     */
    fun getCoroutineContextProvider(): CoroutineContextProvider
}
