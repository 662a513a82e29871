package app.counter

import runtime.ComposeSpecProvider
import runtime.SupportWebViewClientComponent

/**
 * Factory that creates a Compose state holding false.
 */
class FalseStateProvider : () -> Any? {
    /**
     * Shared instance so callers reuse one factory instead of allocating a new one.
     */
    companion object {
        val falseState = FalseStateProvider()
    }

    /**
     * Each call creates a new state object initialised to false.
     */
    override fun invoke(): Any? {
        return SupportWebViewClientComponent.mutableStateOf(false, ComposeSpecProvider.instance)
    }
}
